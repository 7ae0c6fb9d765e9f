/*
 * Serializable limits for one tier: application usage against its cap, plus a search history
 * limit.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TierFeatureLimits(val tier: Tier, val applications: TierEntityUsage, val searchHistoryLimit: Int)
