/*
 * Picks shared channel content from a record's contact ext, else from the context's info.
 */
package circlet.m2.headers

import circlet.client.api.M2ChannelRecord
import circlet.client.api.M2SharedChannelContent

import libraries.coroutines.extra.Lifetimed

private class M2SharedChannelHeaderStateExtContactInfo(
    private val context: M2ContactHeaderContext
) : (Lifetimed, M2ChannelRecord?) -> M2SharedChannelContent {
    override fun invoke(lifetimed: Lifetimed, record: M2ChannelRecord?): M2SharedChannelContent {
        val ext = record?.contact?.ext ?: context.info
        // Throws ClassCastException if the resolved content is another type.
        return ext as M2SharedChannelContent
    }
}
