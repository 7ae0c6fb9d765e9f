/*
 * Returns the list's elements property, or an empty-list property when the list is null.
 */
package circlet.platform.client

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.property
import runtime.reactive.refComparable

internal suspend fun elementsSource(lifetimed: Lifetimed, it: XPagedListOnFlux<*>?) = it?.elements ?: property(emptyList<Any>().refComparable())
