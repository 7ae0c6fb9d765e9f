package runtime.x

import runtime.reactive.MutableProperty

/**
 * A filtered list whose order is set through sortModel; null means the source's own order.
 */
interface XSortedFilteredListState<T> : XFilteredListState<T> {
    /**
     * Mutable, unlike filterText's Property type, so callers set the sort order here directly.
     */
    val sortModel: MutableProperty<SortModel?>
}
