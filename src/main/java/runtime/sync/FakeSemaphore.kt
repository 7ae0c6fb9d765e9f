package runtime.sync

import kotlinx.coroutines.sync.Semaphore

/** Semaphore with unlimited permits: acquiring always succeeds immediately. */
object FakeSemaphore : Semaphore {
    /**
     * Always reports Int.MAX_VALUE permits; release never changes the count.
     */
    override val availablePermits: Int
        get() = Int.MAX_VALUE

    override suspend fun acquire() {
    }

    override fun release() {
    }

    override fun tryAcquire(): Boolean {
        return true
    }
}
