/*
 * Resolves the current tier from the loaded limits and reports Tier.Free when none are available,
 * so callers always get a tier.
 */
package circlet.tiers

import circlet.client.api.Tier
import circlet.client.api.TierFeatureLimits
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.unsafeGetOrNull

internal object TierMapper : (Lifetimed, LoadingValue<TierFeatureLimits>) -> Tier {
    override fun invoke(lifetimed: Lifetimed, loading: LoadingValue<TierFeatureLimits>): Tier {
        val tierLimits = loading.unsafeGetOrNull()

        return tierLimits?.tier ?: Tier.Free
    }
}
