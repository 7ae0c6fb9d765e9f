/*
 * Yields the list's isLoading property, or a new true-valued one when the list is null.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.mutableProperty

internal fun isLoadingSource(lifetimed: Lifetimed, it: XPagedListOnFlux<*>?) = it?.isLoading ?: mutableProperty(true)
