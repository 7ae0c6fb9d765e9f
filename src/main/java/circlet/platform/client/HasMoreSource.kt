/*
 * Yields the list's hasMore property, or a new true-valued one when the list is null.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.mutableProperty

internal suspend fun hasMoreSource(lifetimed: Lifetimed, it: XPagedListOnFlux<*>?) = it?.hasMore ?: mutableProperty(true)
