/*
 * Contract for a titled item source with reactive count, items and readiness; by default it is
 * collapsible and does not jump to the first item on load.
 */
package circlet.m2.jumper

import runtime.reactive.LoadingValue
import runtime.reactive.Property

interface JumperProvider<TItem : Any> {
    val title: String
    val count: Property<Int>
    val items: Property<List<TItem>>
    val ready: Property<LoadingValue<Any>>

    val collapsible: Boolean
        get() = true

    val jumpToFirstItemOnLoad: Boolean
        get() = false

    data class WithPriority<TItem : Any>(
        val provider: JumperProvider<TItem>,
        val priority: Int = 0
    )
}
