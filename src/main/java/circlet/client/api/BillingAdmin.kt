package circlet.client.api

import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

interface BillingAdmin {
    /**
     * billingPeriod is passed as a plain string, not a date type.
     */
    suspend fun billingReport(billingPeriod: String): BillingReport
    suspend fun features(): TierFeatureLimits

    /**
     * Emits Unit each time the organization's feature limits change, until lifetime ends.
     */
    suspend fun featuresUpdated(lifetime: LifetimeSource): ReceiveChannel<Unit>
    suspend fun getOverdrafts(): Overdrafts
    /**
     * Sets all three overdraft limits in one call, so each value must be passed, even unchanged
     * ones.
     */
    suspend fun updateOverdrafts(storage: Int, bandwidth: Int, ciCredits: Int)
}
