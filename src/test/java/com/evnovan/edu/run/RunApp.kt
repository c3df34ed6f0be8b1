package com.evnovan.edu.run

import org.junit.runner.JUnitCore
import org.junit.runner.Request
import kotlin.system.exitProcess

/** `mvn -q test-compile exec:exec@run-app`: starts the app's launcher activity in Robolectric's sandbox. */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore().run(Request.method(LaunchMain::class.java, "launch"))
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
