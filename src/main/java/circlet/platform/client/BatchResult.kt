package circlet.platform.client

/**
 * The result of combining batch updates
 */
sealed class BatchResult<T> {
    /**
     * Reset carries no items and only marks the event, while More carries the data.
     */
    class Reset<T> : BatchResult<T>() // stub type for reset events
    class More<T>(val items: List<T>) : BatchResult<T>() // actual data
}
