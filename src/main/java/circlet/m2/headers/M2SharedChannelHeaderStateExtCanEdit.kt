/*
 * Returns shared channel content's nullable edit flag unchanged, so null passes through; the
 * lifetime goes unused.
 */
package circlet.m2.headers

import circlet.client.api.M2SharedChannelContent

import libraries.coroutines.extra.Lifetimed

private object M2SharedChannelHeaderStateExtCanEdit : (Lifetimed, M2SharedChannelContent) -> Boolean? {
    override fun invoke(lifetimed: Lifetimed, it: M2SharedChannelContent): Boolean? = it.canEdit
}
