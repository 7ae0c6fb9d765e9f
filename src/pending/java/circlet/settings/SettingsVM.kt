package circlet.settings

import circlet.client.api.ChannelPreferences2
import circlet.client.api.ChannelPreferencesArena2
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.ChannelType
import circlet.client.api.ChannelTypeA2P
import circlet.client.api.ChannelTypeP2P
import circlet.client.api.ChannelTypeThread
import circlet.client.api.M2EmailNotificationType
import circlet.client.api.NotificationFilter
import circlet.client.api.SpaceNewsFeed
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.notificationSettings
import circlet.m2.contacts.ChannelEntityLink
import circlet.m2.contacts2.bridge
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetchOrNull
import circlet.platform.client.resolveOrNull
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch
import runtime.reactive.ActionState
import runtime.reactive.MutableProperty
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.trigger
import runtime.ui

class SettingsVM(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val link: ChannelEntityLink,
    val defaults: ChannelSpecificDefaults?,
    private val parentSettings: SettingsVM?,
    val channelId: Property<String?>
) : Lifetimed {
    constructor(lifetime: Lifetime, client: KCircletClient, type: ChannelType, channelId: String) : this(
        lifetime,
        client,
        SimpleChannelEntityLink(client, type.prefix(), channelId, null),
        null,
        null,
        NULL_PROPERTY
    )

    constructor(lifetime: Lifetime, client: KCircletClient, contact: ChatContactRecord) : this(
        lifetime,
        client,
        SimpleContactEntityLink(client, messageId(contact), contact),
        contact.bridge(client.arena).resolveOrNull()?.ext?.notificationDefaults,
        null,
        NULL_PROPERTY
    )

    private class Update(
        val subscribed: Boolean?,
        val filter: NotificationFilter?,
        val email: Boolean?,
        val push: Boolean?,
        val threadsSubscribed: Boolean?
    )

    private val alterSettingChannel: Channel<Update> = Channel()

    internal val settings: MutableProperty<ChannelPreferences2?> = mutableProperty(null)
    internal val virtuallySubscribed = mutableProperty(false)

    internal val mReady = mutableProperty(false)

    data class ChannelPreferencesOrDefaults(
        val subscribed: Boolean,
        val filter: NotificationFilter,
        val email: Boolean,
        val push: Boolean,
        val threadsSubscribed: Boolean?,
        val ready: Boolean
    )

    private var cachedChannelId: String? = null

    /**
     * Email settings are not offered for the news feed channel type.
     */
    val supportEmailNotifications: Boolean
        get() = link.typePrefix != SpaceNewsFeed().prefix()

    val preferences: Property<ChannelPreferencesOrDefaults>
    val ready: Property<Boolean>
    val saved: Property<ActionState>

    init {
        // mReady turns true only after the arena snapshot and the virtual subscription check have
        // both finished, so the preferences map shows defaults until then.
        launch(lifetime, ui) {
            val id = link.channelId ?: channelId.value
            if (id != null) {
                handleArenaUpdates(id)
            }
            virtuallySubscribedAsync()?.await()
            mReady.value = true
        }

        val parentPreferences = parentSettings?.preferences ?: NULL_PROPERTY

        // Combines stored settings, virtual subscription, parent preferences and readiness into
        // one value; each field falls back from stored preference to channel defaults to
        // ChannelSpecificDefaults.default.
        preferences = map(settings, virtuallySubscribed, parentPreferences, mReady) {
                p, v, parentVm, ready ->
            // Until the settings are loaded, stored preferences and the virtual subscription are ignored
            val prefs = if (ready) p else null
            val virtual = if (ready) v else false
            val email2: Boolean? = prefs?.email
            val email: Boolean? = defaults?.let { channelDefaults ->
                channelDefaults.email != M2EmailNotificationType.NONE
            }
            val email3: Boolean = ChannelSpecificDefaults.default.email != M2EmailNotificationType.NONE
            val alwaysSubscribed = link.typePrefix == ChannelTypeP2P().prefix() || link.typePrefix == ChannelTypeA2P().prefix()
            val isThread = link.typePrefix == ChannelTypeThread().prefix()

            // Priority for subscribed: P2P and A2P channels always count as subscribed, then the
            // stored preference, then a parent whose threadsSubscribed is true (only for threads),
            // and finally the virtual subscription.
            val subscribedValue = (if (alwaysSubscribed) true else null) ?: (prefs?.subscribed ?: parentVm?.let {
                val threadsSubscribed = parentVm.threadsSubscribed
                if (threadsSubscribed == true && isThread) threadsSubscribed else null
            }) ?: virtual

            // threadsSubscribed may still be null here if the global default is null, unlike the
            // other fields, which always resolve.
            ChannelPreferencesOrDefaults(
                subscribedValue,
                prefs?.filter ?: (defaults?.filter ?: ChannelSpecificDefaults.default.filter),
                email2 ?: email ?: email3,
                prefs?.push ?: (defaults?.push ?: ChannelSpecificDefaults.default.push),
                prefs?.threadsSubscribed ?: (defaults?.threadsSubscribed ?: ChannelSpecificDefaults.default.threadsSubscribed),
                ready
            )
        }

        ready = map(preferences) { channel ->
            channel.ready
        }

        // Updates are saved one at a time through the channel; saved reflects the state of the
        // current save action.
        saved = alterSettingChannel.trigger(lifetime) { update ->
            alterSettingAndWait(update.subscribed, update.push, update.filter, update.email, update.threadsSubscribed)
        }
    }

    internal suspend fun handleArenaUpdates(channelId: String) {
        cachedChannelId = channelId
        val arenaId = ChannelPreferencesArena2.arenaId(channelId)
        val arena = client.arena.lookupArena(arenaId)
        // Listening starts before the snapshot fetch so that updates arriving while waiting for
        // the arena are not lost.
        arena.updates.forEach(lifetime) { update ->
            (update as? ChannelPreferences2)?.let { settings.value = it }
        }
        arena.ready.awaitValue(lifetime, true)
        // Preferences live in their arena under the fixed id "0"; the optimistic update in
        // alterSettingAndWait uses the same id so it replaces this record.
        val preferences = Ref<ChannelPreferences2>("0", arenaId, client.arena).resolveOrFetchOrNull()
        if (preferences != null) {
            if (log.isDebugEnabled) {
                log.debug("Settings fetch: $preferences")
            }
            settings.value = preferences
        }
    }

    internal suspend fun virtuallySubscribedAsync(): Deferred<Boolean>? {
        // With no target and no channel id there is nothing to check, so null is returned and the
        // virtual subscription stays false.
        val subscribed = if (link.targetId != null || link.channelId != null) {
            async(lifetime, ui) {
                link.checkVirtualSubscription(client)
            }
        } else null
        subscribed?.let { deferredSubscribed ->
            settings.forEach(lifetime) { prefs ->
                if (prefs == null) {
                    launch(lifetime, ui) {
                        virtuallySubscribed.value = deferredSubscribed.await()
                    }
                }
            }
        }
        return subscribed
    }

    fun alterSetting(
        subscribed: Boolean? = null,
        filter: NotificationFilter? = null,
        email: Boolean? = null,
        push: Boolean? = null,
        threadSubscribed: Boolean? = null
    ) {
        // offer drops the update instead of suspending when the receiver is busy with a previous
        // save.
        alterSettingChannel.offer(Update(subscribed, filter, email, push, threadSubscribed))
    }

    /**
     * Null arguments leave the corresponding preference unchanged, both in the optimistic update
     * and in the request sent to the server.
     */
    suspend fun alterSettingAndWait(
        subscribed: Boolean? = null,
        push: Boolean? = null,
        filter: NotificationFilter? = null,
        email: Boolean? = null,
        threadSubscribed: Boolean? = null
    ) {
        // The channel may not exist yet; create it and start listening to its preference updates
        val id = cachedChannelId ?: run {
            val message = link.createChannel(client)
            val id = message.id
            val arena = client.arena
            val arenaId = ChannelPreferencesArena2.arenaId(id)
            val lookupArena = arena.lookupArena(arenaId)
            lookupArena.updates.forEach(lifetime) { update ->
                (update as? ChannelPreferences2)?.let { settings.value = it }
            }
            id
        }
        // Caching the id means later calls reuse the channel instead of creating another one.
        cachedChannelId = id
        val preferences = settings.value
            ?: ChannelPreferences2(ChannelPreferencesArena2.arenaId(id), null, null, null, null, null)
        val optimisticUpdate = preferences.copy(
            subscribed = subscribed ?: preferences.subscribed,
            filter = filter ?: preferences.filter,
            email = email ?: preferences.email,
            push = push ?: preferences.push,
            threadsSubscribed = threadSubscribed ?: preferences.threadsSubscribed,
            id = "0"
        )
        // The local arena is updated before the server call so the UI shows the change
        // immediately.
        client.arena.lookupArena(
            ChannelPreferencesArena2.arenaId(id)
        ).applyOptimisticUpdate(optimisticUpdate)
        notificationSettings(client.api).alterChannelPreferences2(id, subscribed, push, email, filter, threadSubscribed)
    }
}
