/*
 * Turns full-text profile search hits into go-to items for a paged lookup. load sends the matcher
 * text and the current offset to the full-text search API and keeps only hits that carry profile
 * details. It resolves each profile into a GotoItem with a contact key, name, icon, snippets and a
 * status badge. The offset for the next page comes from the server's next token.
 */
package circlet.gotoEverything

import circlet.app.UserStatusBadgeCache
import circlet.client.api.ProfileHitDetails
import circlet.client.api.TD_MemberProfile
import circlet.client.api.englishFullName
import circlet.client.api.impl.fullTextSearch
import circlet.gotoEverything.providers.profileBadge
import circlet.m2.contacts.type.profileContactKey
import circlet.m2.contacts2.optimisticProfileContact
import circlet.m2.ui.ChatIcon
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.settings.SimpleContactEntityLink
import libraries.coroutines.extra.Lifetime
import runtime.batch.BatchInfo
import runtime.batchSource.BatchQuery
import runtime.batchSource.BatchSourceProvider
import runtime.batchSource.BatchSourceResponse
import runtime.reactive.Property
import runtime.reactive.Source
import runtime.reactive.property

internal class GotoFTSSource(
        val client: KCircletClient,
        val me: Property<TD_MemberProfile>,
        private val userBadgeCache: UserStatusBadgeCache
) : BatchSourceProvider<GotoItem> {
    /**
     * A new property holding Unit is built on every access.
     */
    override val updated: Source<Unit> get() = property(Unit)

    override suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<GotoItem> {
        // An empty matcher returns an empty response at the same offset, without calling the
        // server.
        if (query.matcher.isEmpty())
            return BatchSourceResponse(query.offset)

        val fts = client.api.fullTextSearch()
        val result =
            fts.profiles(BatchInfo(query.offset.toString(), query.batchSize), query.matcher.text)!!.let { batch ->
                val data = batch.data.mapNotNull { d ->
                    val p = d.details as? ProfileHitDetails ?: return@mapNotNull null
                    val profile = p.ref.resolve()
                    GotoItem(
                        key = profile.profileContactKey(),
                        weight = 65536,
                        text = profile.englishFullName(),
                        details = SimpleContactEntityLink(client, null, p.ref.optimisticProfileContact()),
                        icon = ChatIcon.Member(profile),
                        star = false,
                        secondaryText = d.snippets.map { "${it.propertyName}: ${it.snippet}" },
                        status = profileBadge(me.value.id, profile, userBadgeCache)

                    )
                }
                // The next token is parsed as an integer offset. For example, "40" moves the next
                // page to offset 40, while a non-numeric token keeps query.offset.
                BatchSourceResponse(data, batch.next.toIntOrNull() ?: query.offset)
            }
        return result
    }

    override val ignorable: Boolean
        get() = true

    override val hangingAtStart: Boolean
        get() = true
}
