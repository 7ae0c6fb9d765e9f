/*
 * Supplies a channel's subscribers as paged, searchable GotoItem entries and keeps a live
 * subscriber count. On construction, a UI coroutine subscribes to the channel's counter arena and
 * writes each record's count into counter. Every later counter change emits on updated. When no
 * preview is passed in, a lazily built preview reloads the first three subscribers whenever
 * counter changes. Both load overloads call subscribers2 scoped to channelId.
 */
package circlet.m2

import circlet.client.api.ChannelSubscribersCounter2
import circlet.client.api.ChannelSubscribersCounterArena2
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fullName
import circlet.client.api.impl.m2
import circlet.gotoEverything.GotoItem
import circlet.gotoEverything.providers.GotoProfile
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.ui.ChatIcon
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.recordsLive
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.async.backoff
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.BatchSourceResponse
import runtime.reactive.Property
import runtime.reactive.Source
import runtime.reactive.mutableProperty
import runtime.reactive.property.mapInit
import runtime.reactive.skip
import runtime.reactive.unitSource

class ParticipantsProfilesSourceProvider(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val channelId: String,
    profilesPreview: Property<List<TD_MemberProfile>>?
) : Lifetimed, BatchSourceProvider<GotoItem> {

    /**
     * Stays null until the first counter record arrives.
     */
    val counter = mutableProperty<Int?>(null)

    init {
        // Keeps the counter in sync with the channel's subscribers counter arena
        launch(Ui) {
            backoff {
                val arenaId = ChannelSubscribersCounterArena2.arenaId(channelId)
                val arena = client.arena.lookupArena(arenaId)
                arena.recordsLive<ChannelSubscribersCounter2>(lifetime).forEach(lifetime) { records ->
                    records.firstOrNull()?.let { record ->
                        counter.value = record.counter
                    }
                }
                // The live subscription above is set up before record "0" is fetched, so the
                // fetched record reaches counter through the forEach.
                Ref<ChannelSubscribersCounter2>("0", arenaId, client.arena).resolveOrFetch()
            }
        }
    }

    /**
     * A supplied preview is used as is. Otherwise the preview starts as null and re-runs the
     * three-item query with an empty filter whenever counter changes.
     */
    val profilesPreview : Property<List<TD_MemberProfile>?> by lazy { profilesPreview ?:
    mapInit(counter, null) {
        load(BatchInfo("0", 3), "").data.map { it.resolve() } } }

    /**
     * Skips counter's first value, so only later count changes signal an update.
     */
    override val updated : Source<Unit> = counter.skip(1).unitSource()

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        val res = client.api.m2()
            .subscribers2(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text, channelId)
        // Every subscriber gets the same weight, 2.
        val profiles = res.data.map { item(it, 2) }
        // The next offset advances by the rows actually returned. For example, offset 20 with 10
        // rows gives 30, and an empty page leaves the offset unchanged.
        return BatchSourceResponse(profiles, query.offset + res.data.size)
    }

    suspend fun load(batchInfo: BatchInfo, query: String): Batch<Ref<TD_MemberProfile>> {
        return client.api.m2().subscribers2(batchInfo, query, channelId)
    }

    private fun item(profile: Ref<TD_MemberProfile>, weight: Int): GotoItem {
        return GotoItem(
            profile.profileContactKey(),
            weight,
            profile.resolve().name.fullName(),
            GotoProfile(profile.resolve(), false),
            ChatIcon.Member(profile.resolve())
        )
    }

    override val ignorable: Boolean = false
}
