package runtime.batch

/**
 * One page of a listing: its items, the offset to ask for the next page, and the total count when
 * the server knows it.
 */
data class Batch<out T>(
    val next: String,
    val totalCount: Int?,
    val data: List<T>
)
