/*
 * Combines fulfillment statuses by a fixed priority and formats them for display.
 */
package circlet.client.api

import circlet.client.api.FulfillmentStatus.*

// Later entries take precedence when folding statuses
private val statusPriorities = listOf(
    TERMINATED,
    SUCCEEDED,
    RUNNING,
    READY_TO_START,
    PENDING,
    HANGING,
    FAILED,
    FAILING
).mapIndexed { index: Int, executionStatus: FulfillmentStatus -> executionStatus to index }
    .toMap()

/**
 * The higher index wins and ties return other; e.g. RUNNING.fold(FAILED) gives FAILED (6 beats 2).
 */
fun FulfillmentStatus.fold(other: FulfillmentStatus): FulfillmentStatus =
    (let { statusPriorities[it] ?: 0 } > (statusPriorities[other] ?: 0)).let { if (it) this else other }


/**
 * READY_TO_START becomes "Ready to start".
 */
fun FulfillmentStatus.title() = name.replace('_', ' ').toLowerCase().capitalize()

fun Map<String, FulfillmentStatus>.toOverallCommitStatuses() = map { OverallCommitStatus(it.key, it.value) }
