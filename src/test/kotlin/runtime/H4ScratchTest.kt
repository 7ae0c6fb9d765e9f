package runtime

import kotlin.test.Test
import kotlin.test.assertTrue
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class H4ScratchTest {
    @Test
    fun scratch() = runBlocking {
        assertFailsWith<AssertionError> { assertUIDispatcher() }
        withContext(ui) { assertUIDispatcher(); assertTrue(Thread.currentThread().name.startsWith("UI-")) }
        val latch = CountDownLatch(3)
        val c = uiDispatch.dispatchInterval(10) { assertUIDispatcher(); latch.countDown() }
        assertTrue(latch.await(2, TimeUnit.SECONDS)); c.cancel()
        val l2 = CountDownLatch(1)
        uiDispatch.dispatch(20) { l2.countDown() }
        assertTrue(l2.await(2, TimeUnit.SECONDS))
        println("ok " + supertypes(java.util.ArrayList::class.java))
    }
}
