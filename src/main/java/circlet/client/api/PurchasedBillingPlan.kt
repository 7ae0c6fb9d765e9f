/*
 * An immutable record of one purchased billing plan: identifiers, a since/till period, currency,
 * add-on unit prices as doubles and integer quotas, with equality and copy from the data class.
 */
package circlet.client.api

import circlet.platform.api.JodaDate

/**
 * Only jetSalesId may be null; every other field must be supplied.
 */
data class PurchasedBillingPlan(
    val id: String,
    val jetSalesId: String?,
    val plan: String,
    val billingPeriod: String,
    val since: JodaDate,
    val till: JodaDate,
    val currency: Currency,
    val addUserPrice: Double,
    val addStoragePrice: Double,
    val addBandwidthPrice: Double,
    val addCiCreditPrice: Double,
    val minActiveUsers: Int,
    val prepaidUsers: Int,
    val storagePerUser: Int,
    val storageOverall: Int,
    val bandwidthPerUser: Int,
    val bandwidthOverall: Int,
    val ciCredits: Int,
    val ciCreditsReserve: Int,
    val integrations: Int,
    val searchHistory: Int,
    val hardLimitAmount: Double
)
