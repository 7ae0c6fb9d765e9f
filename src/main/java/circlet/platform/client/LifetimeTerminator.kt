/*
 * Terminates the held LifetimeSource whenever called, ignoring the throwable argument, including
 * null.
 */
package circlet.platform.client

import libraries.coroutines.extra.LifetimeSource

internal class LifetimeTerminator(private val lt: LifetimeSource) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        lt.terminate()
    }
}
