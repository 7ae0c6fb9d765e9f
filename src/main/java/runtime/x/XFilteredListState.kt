package runtime.x

import runtime.reactive.Property

/**
 * A paged list whose elements match filterText.
 */
interface XFilteredListState<T> : XListElements<T> {
    /**
     * Observable, so code can react to changes of the filter over time.
     */
    val filterText: Property<String>
}
