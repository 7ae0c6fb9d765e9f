package runtime.batchSource

/**
 * An item merged from several sources: key tells duplicates apart, weight orders the merge.
 */
interface SortableItem {
    /**
     * Items with equal keys are duplicates even when their weights differ.
     */
    val key: String
    val weight: Int
}
