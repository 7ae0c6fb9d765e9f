/*
 * Yields the list's total property, or a new null-valued one when the list is null.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.mutableProperty

internal suspend fun totalSource(lifetimed: Lifetimed, it: XPagedListOnFlux<*>?) = it?.total ?: mutableProperty(null)
