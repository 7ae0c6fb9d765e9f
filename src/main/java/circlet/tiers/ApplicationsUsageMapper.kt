/*
 * Turns a tier limits load, which may still be in progress, into the applications usage entry.
 */
package circlet.tiers

import circlet.client.api.TierEntityUsage
import circlet.client.api.TierFeatureLimits
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.unsafeGetOrNull

internal object ApplicationsUsageMapper : (Lifetimed, LoadingValue<TierFeatureLimits>) -> TierEntityUsage {
    override fun invoke(lifetimed: Lifetimed, loading: LoadingValue<TierFeatureLimits>): TierEntityUsage {
        val tierLimits = loading.unsafeGetOrNull()

        // With no limits available, usage falls back to TierEntityUsage(0, -1).
        return tierLimits?.applications ?: TierEntityUsage(0, -1)
    }
}
