/*
 * Runs an action with this loader as the current thread's context class loader, then restores the
 * previous loader even if the action throws.
 */
package libraries.basics

public fun <T> ClassLoader.withContextClassLoader(action: () -> T): T {
    val thread = Thread.currentThread()
    val old = thread.contextClassLoader

    thread.contextClassLoader = this
    try {
        return action()
    } finally {
        assert_(Thread.currentThread() == thread)
        thread.contextClassLoader = old
    }
}
