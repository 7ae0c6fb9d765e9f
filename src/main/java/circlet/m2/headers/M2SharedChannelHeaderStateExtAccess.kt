/*
 * Reads the access level from shared channel content; the Lifetimed argument is accepted but not
 * used.
 */
package circlet.m2.headers

import circlet.client.api.M2
import circlet.client.api.M2SharedChannelContent

import libraries.coroutines.extra.Lifetimed

private object M2SharedChannelHeaderStateExtAccess : (Lifetimed, M2SharedChannelContent) -> M2.Access {
    override fun invoke(lifetimed: Lifetimed, it: M2SharedChannelContent): M2.Access = it.access
}
