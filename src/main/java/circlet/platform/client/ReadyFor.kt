/*
 * Ready means a list exists and, while it is loading, already holds at least one element.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetimed

internal fun readyFor(lifetimed: Lifetimed, list: XPagedListOnFlux<*>?, isLoading: Boolean) = if (list != null) {
    if (isLoading) {
        list.elements.value.isNotEmpty()
    } else true
} else false
