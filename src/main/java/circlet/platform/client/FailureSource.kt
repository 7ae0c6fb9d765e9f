/*
 * Yields the list's failure property, or a new null-valued one when the list is null.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.mutableProperty

internal suspend fun failureSource(lifetimed: Lifetimed, it: XPagedListOnFlux<*>?) = it?.failure ?: mutableProperty(null)
