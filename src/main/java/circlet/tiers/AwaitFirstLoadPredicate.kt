/*
 * Returns true once the tier limits value has left the loading state, so it works as a wait
 * condition.
 */
package circlet.tiers

import circlet.client.api.TierFeatureLimits
import runtime.reactive.LoadingValue
import runtime.reactive.isLoading

internal object AwaitFirstLoadPredicate : (LoadingValue<TierFeatureLimits>) -> Boolean {
    override fun invoke(loading: LoadingValue<TierFeatureLimits>): Boolean = !loading.isLoading()
}
