package com.evnovan.edu

import android.os.Looper
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.egbert.rconcise.internal.Dispatcher
import com.evnovan.edu.stub.StubServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ThreadPoolExecutor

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
        // answers still on their way are delivered now, not into the next test
        val workers = Dispatcher::class.java.getDeclaredField("WORKERS").apply { isAccessible = true }.get(null) as ThreadPoolExecutor
        val end = System.currentTimeMillis() + 5000
        do {
            while ((workers.activeCount > 0 || workers.queue.isNotEmpty()) && System.currentTimeMillis() < end) Thread.sleep(10)
            idle()
        } while ((workers.activeCount > 0 || workers.queue.isNotEmpty()) && System.currentTimeMillis() < end)
        // ARouter and the database are released so the next test initialises them afresh.
        ARouter.getInstance().destroy()
        EvnoVanApp.daoSession?.database?.close()
        // FileProvider keeps the first test's cache directory in a static map
        val cache = FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
        (cache.get(null) as MutableMap<*, *>).clear()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the condition holds (answers arrive from worker threads). */
    fun awaitMain(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            // Fails once the timeout has passed. The condition is still checked once after idling,
            // even with a zero timeout.
            assertTrue("timed out waiting on the main looper", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }
}
