package circlet.m2

import circlet.batchSource.BatchSourceProviderBase
import circlet.client.api.impl.m2
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.gotoTeamItem
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceResponse

/**
 * The teams subscribed to a shared channel, page by page: the team counterpart of
 * [ParticipantsProfilesSourceProvider].
 */
class ParticipantsTeamsSourceProvider(
    lifetime: Lifetime,
    client: KCircletClient,
    val channelId: String
) : BatchSourceProviderBase<GotoItem>(lifetime, client) {

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // The offset is sent as a string, and the typed text is the server-side filter.
        val res = client.api.m2()
            .teamSubscribers(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text, channelId)
        // The next offset advances only by what the server returned; an empty page ends the list.
        return BatchSourceResponse(res.data.map { gotoTeamItem(it, 2) }, query.offset + res.data.size)
    }

    override val ignorable: Boolean = false
}
