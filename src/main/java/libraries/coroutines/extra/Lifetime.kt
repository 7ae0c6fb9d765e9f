package libraries.coroutines.extra

import kotlinx.coroutines.CompletableDeferred

/**
 * Something that lives as long as its [lifetime].
 */
interface Lifetimed {
    val lifetime: Lifetime
}

/**
 * A span that ends once. Actions added to it run when it ends, the latest added first; nested
 * lifetimes are among them, so ending a lifetime ends everything nested in it.
 */
abstract class Lifetime : Lifetimed {

    override val lifetime: Lifetime get() = this

    abstract val isTerminated: Boolean

    val isAlive: Boolean get() = !isTerminated

    /**
     * Runs [action] when this lifetime ends. On an ended lifetime nothing is registered and the
     * action never runs.
     */
    abstract fun add(action: () -> Unit)

    /**
     * Runs [action] when this lifetime ends, or at once if it has already ended.
     */
    abstract fun addOrCallImmediately(action: () -> Unit)

    internal abstract fun remove(action: () -> Unit)

    /**
     * A lifetime that ends with this one, or earlier when terminated itself; once ended it no
     * longer holds a place in this lifetime.
     */
    fun nested(): LifetimeSource {
        val nested = LifetimeSource()
        // Kept in a val so remove can find the same lambda instance.
        val terminateNested: () -> Unit = { nested.terminate() }
        add(terminateNested)
        // Unregisters on its own end, so short-lived nested lifetimes do not pile up in the
        // parent.
        nested.add { remove(terminateNested) }
        return nested
    }

    companion object {
        /**
         * Never ends: actions added to it are dropped.
         */
        val Eternal: Lifetime = object : Lifetime() {
            override val isTerminated: Boolean get() = false
            override fun add(action: () -> Unit) {}
            // Never ends, so the action never runs.
            override fun addOrCallImmediately(action: () -> Unit) {}
            override fun remove(action: () -> Unit) {}
        }
    }
}

class LifetimeSource : Lifetime() {

    // Guarded by this; cleared once terminated.
    private val actions = ArrayList<() -> Unit>()

    /**
     * Volatile so isTerminated reads outside the lock see the latest value.
     */
    @Volatile
    private var terminated = false

    override val isTerminated: Boolean get() = terminated

    override fun add(action: () -> Unit) {
        synchronized(this) {
            if (!terminated) actions.add(action)
        }
    }

    override fun addOrCallImmediately(action: () -> Unit) {
        val added = synchronized(this) {
            if (!terminated) actions.add(action)
            // Read inside the lock so the check and the add agree.
            !terminated
        }
        // Runs outside the lock, so the action may itself touch this lifetime.
        if (!added) action()
    }

    override fun remove(action: () -> Unit) {
        synchronized(this) {
            actions.remove(action)
        }
    }

    /**
     * Ends this lifetime: runs its actions and ends its nested lifetimes, the latest added first.
     * A second call does nothing. A failing action is logged and the rest still run.
     */
    fun terminate() {
        val toRun = synchronized(this) {
            if (terminated) return
            terminated = true
            // Copied before clearing so actions run outside the lock; add after this point
            // registers nothing.
            actions.asReversed().toList().also { actions.clear() }
        }
        toRun.forEach { action ->
            try {
                action()
            } catch (t: Throwable) {
                log.error(t)
            }
        }
    }
}

fun nested(lifetime: Lifetime): LifetimeSource = lifetime.nested()

/**
 * Same as [Lifetime.nested], but the result is already terminated when this lifetime is.
 */
fun Lifetime.nestedOrTerminated(): LifetimeSource =
    nested().also { if (isTerminated) it.terminate() }

/**
 * A lifetime that ends as soon as either [lifetime1] or [lifetime2] ends.
 */
fun intersect(lifetime1: Lifetime, lifetime2: Lifetime): Lifetime {
    // Ends with lifetime1 through nesting, even when lifetime1 has already ended.
    val intersection = lifetime1.nestedOrTerminated()
    val terminateIntersection: () -> Unit = { intersection.terminate() }
    lifetime2.addOrCallImmediately(terminateIntersection)
    // Unregisters from lifetime2 once the intersection ends by either side.
    intersection.addOrCallImmediately { lifetime2.remove(terminateIntersection) }
    return intersection
}

@JvmName("intersectWith")
fun Lifetime.intersect(other: Lifetime): Lifetime = intersect(this, other)

/**
 * Suspends until this lifetime ends.
 */
suspend fun Lifetime.await() {
    val terminated = CompletableDeferred<Unit>()
    // An ended lifetime returns at once instead of suspending forever.
    addOrCallImmediately { terminated.complete(Unit) }
    terminated.await()
}
