/*
 * Reports the tier limits as ready whenever they are not loading; the lifetime argument plays no
 * part in the result.
 */
package circlet.tiers

import circlet.client.api.TierFeatureLimits
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.isLoading

internal object ReadyMapper : (Lifetimed, LoadingValue<TierFeatureLimits>) -> Boolean {
    override fun invoke(lifetimed: Lifetimed, loading: LoadingValue<TierFeatureLimits>): Boolean = !loading.isLoading()
}
