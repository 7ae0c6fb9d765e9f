package circlet.common.entity

import kotlinx.coroutines.TimeoutCancellationException

/**
 * A fetch that did not finish in time; not a cancellation, so it is reported as a sync failure.
 */
class EntityLoadTimeoutException(cause: TimeoutCancellationException) : Exception("Entity load timed out", cause)
