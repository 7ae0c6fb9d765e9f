/*
 * Checks that load drops a result that comes back after a newer source value has loaded. The load
 * for value 1 waits on firstLoad, which the test completes only once "second" has been received,
 * so the stale result arrives last.
 */
package runtime.reactive

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import libraries.coroutines.extra.LifetimeSource
import runtime.reactive.LoadingValue.Loaded
import runtime.reactive.LoadingValue.Loading
import runtime.ui

class LoadingValueTest {
    @Test
    fun slowLoadOfAnEarlierValueDoesNotOverwriteTheLatest() = runBlocking {
        val lifetime = LifetimeSource()
        val source = Signal.create<Int>()
        val firstLoad = CompletableDeferred<String>()
        val secondLoaded = CompletableDeferred<Unit>()
        val received = CopyOnWriteArrayList<LoadingValue<String>>()
        source.load { if (it == 1) firstLoad.await() else "second" }.forEach(lifetime) {
            received += it
            if (it == Loaded("second")) secondLoaded.complete(Unit)
        }

        withContext(ui) {
            source.fire(1)
            source.fire(2)
        }
        secondLoaded.await()
        firstLoad.complete("first")
        // lets the first load's coroutine finish on the UI thread
        withContext(ui) {}
        withContext(ui) {}
        // Terminating before the assertion stops any further delivery into received.
        lifetime.terminate()

        // Each fire shows Loading; a Loaded("first") anywhere would mean the stale load overwrote
        // the latest value.
        assertEquals(listOf(Loading, Loading, Loaded("second")), received.toList())
    }
}
