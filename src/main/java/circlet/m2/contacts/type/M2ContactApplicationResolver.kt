/*
 * Resolves chat contacts for applications by supplying M2ArenaContactResolver with the app arena
 * and the "app/" prefix. A local lookup scans the given arena records, and a server lookup asks
 * the applications API. Both paths end by turning the app into an optimistic app contact.
 */
package circlet.m2.contacts.type

import circlet.client.api.apps.AppArena
import circlet.client.api.apps.ES_App
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.applications
import circlet.m2.contacts.M2ArenaContactResolver
import circlet.m2.contacts2.optimisticAppContact
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.uiRefResolver
import libraries.coroutines.extra.Lifetime

class M2ContactApplicationResolver(
    lifetime: Lifetime,
    client: KCircletClient,
    loadFully: Boolean
) : M2ArenaContactResolver<ES_App>(lifetime, client, loadFully) {

    override fun findByInArena(name: String, records: Sequence<ES_App>): ChatContactRecord? {
        // The given name is compared with the app id, not a display name. The first match wins,
        // and no match returns null.
        return records.find { it.id == name }?.let { app ->
            val arenaManager = client.arena
            // The Ref is bound to a resolver built on the client's arena manager, so the contact
            // can resolve the app later.
            Ref<ES_App>(app.id, app.arenaId, uiRefResolver(arenaManager.lifetime, arenaManager)).optimisticAppContact()
        }
    }

    override suspend fun findByOnServer(id: String): ChatContactRecord? {
        return client.api.applications().getAppById(id).optimisticAppContact()
    }

    override val arena: AppArena
        get() = AppArena

    override val prefix: String
        get() = "app/"
}
