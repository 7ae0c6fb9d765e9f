/*
 * A serializable price list in Money: per user, per GB of storage and bandwidth, per 1000 CI
 * credits, and a hard limit.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class TierPrices(
    val userPrice: Money,
    val storagePricePerGB: Money,
    val bandwidthPricePerGB: Money,
    val ciCreditPricePer1000: Money,
    val hardLimit: Money,
)
