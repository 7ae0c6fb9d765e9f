/*
 * Temporarily prefixes the current thread's name while an action runs, restoring the old name even
 * if the action throws.
 */
package libraries.io

object ThreadUtil {

    inline fun <T> threadName(name: String, action: () -> T): T {
        val thread = Thread.currentThread()
        val oldName = thread.name

        thread.name = "$name @ $oldName"

        try {
            return action()
        } finally {
            thread.name = oldName
        }
    }

}
