/*
 * Pairs a revision string with its overall FulfillmentStatus.
 */
package circlet.client.api

data class OverallCommitStatus(
        val revision: String,
        val fulfillmentStatus: FulfillmentStatus
)
