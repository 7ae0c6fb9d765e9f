/*
 * Reads the search history limit from the tier limits, if any are available yet.
 */
package circlet.tiers

import circlet.client.api.TierFeatureLimits
import libraries.coroutines.extra.Lifetimed
import runtime.reactive.LoadingValue
import runtime.reactive.unsafeGetOrNull

internal object SearchHistoryLimitMapper : (Lifetimed, LoadingValue<TierFeatureLimits>) -> Int {
    override fun invoke(lifetimed: Lifetimed, loading: LoadingValue<TierFeatureLimits>): Int {
        val tierLimits = loading.unsafeGetOrNull()

        // With no limits, the result is -1, matching the fallback limit in
        // ApplicationsUsageMapper.
        if (tierLimits == null) {
            return -1
        } else {
            return tierLimits.searchHistoryLimit
        }
    }
}
