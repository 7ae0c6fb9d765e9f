package runtime.batchSource

import runtime.matchers.ClientMatcher

/**
 * Asks a provider for up to batchSize items matching matcher, starting at offset.
 */
data class BatchQuery(
    val matcher: ClientMatcher,
    val offset: Int,
    val batchSize: Int
)
