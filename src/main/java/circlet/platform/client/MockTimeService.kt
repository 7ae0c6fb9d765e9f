/*
 * Fake clock for tests. now() reads a counter that moves only when advance is called, and delay
 * parks the calling coroutine's continuation in a map keyed by wake-up time instead of sleeping.
 * advance first bumps the counter, then, under the shared lock, resumes and removes every waiter
 * whose time has been reached, and returns how many woke. The lock guards the map and size, and
 * size counts the waiters still parked.
 */
package circlet.platform.client

import java.util.TreeMap
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock

import kotlin.concurrent.withLock
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import libraries.priratia.KLoggers

import runtime.TimeService

private val log = KLoggers.logger { }

public class MockTimeService(startTime: Long = 100_000_000) : TimeService {
    private val lock = ReentrantLock()
    private val currentTime = AtomicLong(startTime)
    @Volatile
    public var size: Int = 0
        private set
    /**
     * Sorted by wake-up time, so advance can stop at the first later key; several waiters may
     * share one time.
     */
    private val waitQueue = TreeMap<Long, MutableList<Continuation<Unit>>>()

    override fun now(): Long {
        val result = currentTime.get()
        // The throwable records the caller's stack for the trace entry
        val stackTrace = Throwable()
        if (log.isTraceEnabled) {
            log.trace(stackTrace, "Invoking mock now(), result: $result")
        }
        return result
    }

    override suspend fun delay(millis: Int) {
        val stackTrace = Throwable()
        if (log.isTraceEnabled) {
            log.trace(stackTrace, "Invoking mock delay($millis)")
        }
        return suspendCancellableCoroutine { callback ->
            lock.withLock {
                val time = now() + millis
                val list = waitQueue[time]
                if (list == null) {
                    waitQueue[time] = mutableListOf<Continuation<Unit>>(callback)
                } else {
                    list += callback
                }
                ++size
            }
        }
    }

    public fun advance(millis: Int): Int {
        val now = currentTime.addAndGet(millis.toLong())
        var updated = 0

        lock.withLock {
            val itr = waitQueue.iterator()

            while (itr.hasNext()) {
                val (time, futures) = itr.next()
                // A waiter due exactly at the new time is woken. From 100_000_000, delay(500)
                // resumes only after advance(300) then advance(200), not before.
                if (time > now) {
                    break
                }
                futures.forEach { f ->
                    f.resume(Unit)
                }
                itr.remove()
                updated += futures.size
                size -= futures.size
            }
        }

        return updated
    }
}
