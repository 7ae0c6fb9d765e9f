package runtime.batch

/**
 * Which page to load: a null offset starts from the beginning.
 */
data class BatchInfo(
    val offset: String?,
    val batchSize: Int
)
