/*
 * Holds billing data for the period from since to till: the purchased plans, and a list of numbers
 * for each usage measure, with traffic and storage split by kind next to their totals.
 */
package circlet.client.api

import circlet.platform.api.JodaDate

/**
 * As a data class, it compares by value and supports copy and destructuring.
 */
data class BillingReport(
    val since: JodaDate,
    val till: JodaDate,
    val plans: List<PurchasedBillingPlan>,
    val activeUsers: List<Long>,
    val applications: List<Long>,
    val chatMessages: List<Long>,
    val ciCredits: List<Long>,
    val trafficTotal: List<Long>,
    val trafficFiles: List<Long>,
    val trafficGit: List<Long>,
    val trafficPackages: List<Long>,
    val trafficAutomation: List<Long>,
    val storageTotal: List<Long>,
    val storageFiles: List<Long>,
    val storageGit: List<Long>,
    val storagePackages: List<Long>,
    val earliestBillingDate: JodaDate
)
