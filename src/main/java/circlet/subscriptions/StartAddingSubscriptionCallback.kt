/*
 * Ends the held lifetime source whenever invoked, ignoring the subscription passed in.
 */
package circlet.subscriptions

import libraries.coroutines.extra.LifetimeSource

internal class StartAddingSubscriptionCallback(private val lt : LifetimeSource) : (SubscriptionVm?) -> Unit {
    override fun invoke(p1: SubscriptionVm?) {
        lt.terminate()
    }
}
