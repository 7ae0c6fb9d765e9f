/*
 * Builds the chat view models for one session around a shared lifetime, client and current-member
 * property. Each sub-model is created lazily on first access, so only what a screen touches gets
 * built. The lazies depend on each other: drafts feeds the contact list and channels, and the
 * contact list feeds channels and the mentions folder. readAll first clears unread state locally,
 * then tells the channels model, then sends the server request.
 */
package circlet.m2

import circlet.client.api.TD_MemberProfile
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.client.api.impl.m2
import circlet.completion.CompletionVm
import circlet.m2.channel.BrowserTabsBus
import circlet.m2.channel.M2DraftsVm
import circlet.m2.contacts.ChatContactResolver
import circlet.m2.contacts.type.M2ContactApplicationResolver
import circlet.m2.contacts.type.M2ContactProfileResolver
import circlet.m2.contacts.type.M2ContactThreadResolver
import circlet.m2.contacts2.ContactListVm
import circlet.m2.contacts2.SelectedContactVm
import circlet.m2.mentions.MentionsFolderVm
import circlet.platform.api.ClientSupportFlag
import circlet.platform.api.JodaDateTime
import circlet.platform.api.oauth.contains
import circlet.platform.client.records
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.ui
import runtime.persistence.PersistenceKey
import runtime.reactive.Property

class ChatVm(
    val lifetime: Lifetime,
    val client: KCircletClient,
    val me: Property<TD_MemberProfile>,
    val preferredLanguage: String?,
    val completionVm: CompletionVm,
    val featureFlags: Property<List<String>>,
    private val searchHistoryLimit: Property<Int>,
    private val searchHistoryTimeLimit: Property<JodaDateTime?>,
    private val browserTabsBus: BrowserTabsBus? = null
) {
    companion object {
        fun contactResolvers(
            client: KCircletClient,
            lifetime: Lifetime,
            me: Property<TD_MemberProfile>,
            preferredLanguage: String?
        ): List<ChatContactResolver> {
            // Offline-first mode is read once, when the resolvers are built, and is passed only to
            // the profile and application resolvers.
            val offlineFirstClient = client.persistenceConfiguration.enabled(PersistenceKey.AllArenas)

            return listOf(
                M2ContactProfileResolver(lifetime, client, offlineFirstClient, preferredLanguage),
                M2ContactApplicationResolver(lifetime, client, offlineFirstClient),
                M2ContactThreadResolver(lifetime, client),
            )
        }
    }

    /**
     * Built once and shared with SelectedContactVm, so both use the same resolver instances.
     */
    val contactResolvers: List<ChatContactResolver> by lazy {
        contactResolvers(client, lifetime, me, preferredLanguage)
    }

    val selectedContact by lazy {
        SelectedContactVm(lifetime, client, contactResolvers)
    }

    val contactList by lazy {
        ContactListVm(
            lifetime, client, me, preferredLanguage,
            drafts.takeIf {
                // The contact list gets drafts only when the client supports DraftsInContactList,
                // and null otherwise. The takeIf receiver is evaluated first, so drafts is built
                // in either case.
                client.features.contains(ClientSupportFlag.DraftsInContactList)
            },
            selectedContact.currentState
        )
    }

    val channels by lazy {
        ChannelsVm(client, me, completionVm, drafts, featureFlags, contactList, searchHistoryLimit, this@ChatVm.searchHistoryTimeLimit)
    }

    val reactionTypes by lazy {
        ReactionTypesVM(lifetime, client)
    }

    val drafts by lazy {
        M2DraftsVm(client, completionVm, browserTabsBus)
    }

    val mentionsFolder by lazy {
        MentionsFolderVm(lifetime, contactList.groupsVm, client, me, this@ChatVm.searchHistoryTimeLimit)
    }

    fun readAll() {
        launch(lifetime, ui) {
            val statusArena = chatUnreadStatusArena(client)
            val unread = statusArena.records<M2UnreadStatus>().first()
            // Returns early when nothing is unread, for example unread false and counter 0, so no
            // updates or request are made.
            if (!unread.unread && unread.counter <= 0) return@launch

            // insta feedback, clear unread status in contact arenas
            val contactArena = chatContactsArena(client, "readAll")
            contactArena.records<ChatContactRecord>()
                .filter { it.unreadStatus?.let { it.unread || it.counter > 0 } ?: false }
                .forEach {
                    contactArena.applyOptimisticUpdate(it.copy(unreadStatus = null))
                }
            statusArena.applyOptimisticUpdate(M2UnreadStatus(false, 0))

            // Reading channels here may build ChannelsVm, and with it drafts and contactList, if
            // they were not built yet.
            channels.readAll()

            // send request
            client.api.m2().readAll()
        }
    }
}
