package runtime.sync

import kotlinx.coroutines.sync.Mutex

/** Mutex that never blocks: locking always succeeds immediately and nothing is ever held. */
object FakeMutex : Mutex {
    override val isLocked: Boolean
        get() = false

    override fun holdsLock(owner: Any): Boolean {
        return false
    }

    /**
     * Reading onLock always throws, so this mutex cannot be used as a select clause.
     */
    override val onLock: Nothing
        get() = error("not a function")

    override suspend fun lock(owner: Any?) {
    }

    override fun tryLock(owner: Any?): Boolean {
        return true
    }

    override fun unlock(owner: Any?) {
    }
}
