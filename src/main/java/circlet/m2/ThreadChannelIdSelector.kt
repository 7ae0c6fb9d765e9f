/*
 * Maps a channel record to its id, or to null when the record is null; the lifetime argument does
 * not affect the result.
 */
package circlet.m2

import circlet.client.api.M2ChannelRecord
import libraries.coroutines.extra.Lifetimed

private object ThreadChannelIdSelector : (Lifetimed, M2ChannelRecord?) -> String? {
    override fun invoke(lt: Lifetimed, it: M2ChannelRecord?): String? = it?.id
}
