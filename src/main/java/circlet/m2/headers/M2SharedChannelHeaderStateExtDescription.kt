/*
 * Returns the description string of shared channel content; takes no lifetime argument.
 */
package circlet.m2.headers

import circlet.client.api.M2SharedChannelContent

private object M2SharedChannelHeaderStateExtDescription : (M2SharedChannelContent) -> String {
    override fun invoke(it: M2SharedChannelContent): String = it.description
}
