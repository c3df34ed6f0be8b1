package com.evnovan.edu

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.evnovan.edu.stub.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * Base of the Robolectric tests: the stub server on loopback, and the app's static state reset
 * after each test.
 */
abstract class AppTest {

    companion object {
        var server: StubServer? = null

        fun startServer(): StubServer = server ?: StubServer().start().also { server = it }

        fun stopServer() {
            server?.stop()
            server = null
        }
    }

    val stub: StubServer get() = startServer()

    @Before
    fun startStubServer() {
        startServer()
    }

    @After
    fun resetApp() {
        ARouter.getInstance().destroy()
        EvnoVanApp.daoSession?.database?.close()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (answers arrive from worker threads). */
    fun awaitMain(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            assertTrue("timed out waiting on the main looper", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }
}
