/*
 * Models notification preferences for one chat channel and builds option lists for profile-level
 * blog, absence, meeting and digest notifications. SettingsVM loads the channel's stored
 * ChannelPreferences2 from its arena into settings. It merges them with the parent's thread
 * setting, the channel defaults and the global defaults into preferences, which shows only
 * defaults until mReady turns true. Changes go through alterSetting onto a channel that saved
 * consumes, calling alterSettingAndWait; that method creates the channel when needed, applies an
 * optimistic arena update and then calls the server. Each option builder waits for the workspace
 * profile settings to be ready, then maps setting properties into VariantEntry lists whose
 * callbacks launch the changes.
 */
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
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.impl.notificationSettings
import circlet.common.notifications.AbsenceNotifications
import circlet.common.notifications.BlogsNotifications
import circlet.common.notifications.DigestNotifications
import circlet.common.notifications.MeetingInvitationNotifications
import circlet.common.settings.SettingField
import circlet.extensions.ExtensionPoint
import circlet.extensions.ExtensionsContainer
import circlet.m2.contacts.ChannelEntityLink
import circlet.m2.contacts2.bridge
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolveOrFetchOrNull
import circlet.platform.client.resolveOrNull
import circlet.workspaces.Workspace
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.async
import libraries.coroutines.extra.launch
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.Ui
import runtime.reactive.ActionState
import runtime.reactive.MutableProperty
import runtime.reactive.NULL_PROPERTY
import runtime.reactive.Property
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.reactive.property.map
import runtime.reactive.trigger
import runtime.ui

/**
 * parentSettings is read only for its threadsSubscribed value, which can make a thread count as
 * subscribed; the channelId property is consulted only when link has no channel id of its own.
 */
class SettingsVM(
    override val lifetime: Lifetime,
    val client: KCircletClient,
    val link: ChannelEntityLink,
    val defaults: ChannelSpecificDefaults?,
    private val parentSettings: SettingsVM?,
    val channelId: Property<String?>
) : Lifetimed {
    /**
     * Builds a link from the channel type's prefix and the given id, with no defaults or parent,
     * so unset values fall back to the global defaults.
     */
    constructor(lifetime: Lifetime, client: KCircletClient, type: ChannelType, channelId: String) : this(
        lifetime,
        client,
        SimpleChannelEntityLink(client, type.prefix(), channelId, null),
        null,
        null,
        NULL_PROPERTY
    )

    /**
     * The link's channel id comes from messageId, so it is null for contacts that are not threads;
     * defaults come from the contact's bridge, and a null resolve leaves the global defaults in
     * force.
     */
    constructor(lifetime: Lifetime, client: KCircletClient, contact: ChatContactRecord) : this(
        lifetime,
        client,
        SimpleContactEntityLink(client, contact.messageId(), contact),
        contact.bridge(client.arena).resolveOrNull()?.ext?.notificationDefaults,
        null,
        NULL_PROPERTY
    )

    /**
     * A queued change request in which each null field leaves that preference as it is.
     */
    private class Update(
        val subscribed: Boolean?,
        val filter: NotificationFilter?,
        val email: Boolean?,
        val push: Boolean?,
        val threadsSubscribed: Boolean?
    )

    /**
     * Created with no capacity argument, so it is a rendezvous channel and trySend succeeds only
     * while saved is waiting for an element.
     */
    private val alterSettingChannel: Channel<Update> = Channel()

    /**
     * Latest stored preferences, fed by arena updates and the initial fetch; null means nothing is
     * stored or loaded yet.
     */
    internal val settings: MutableProperty<ChannelPreferences2?> = mutableProperty(null)
    /**
     * Subscription state used only as the last fallback for subscribed when nothing stored or
     * inherited decides it.
     */
    internal val virtuallySubscribed = mutableProperty(false)

    /**
     * Turns true once the init coroutine has loaded settings and awaited the virtual subscription
     * check; preferences ignores settings and virtuallySubscribed until then.
     */
    internal val mReady = mutableProperty(false)

    /**
     * Effective preferences after falling back from stored values to defaults; threadsSubscribed
     * stays nullable because its fallback chain can end in null.
     */
    data class ChannelPreferencesOrDefaults(
        val subscribed: Boolean,
        val filter: NotificationFilter,
        val email: Boolean,
        val push: Boolean,
        val threadsSubscribed: Boolean?,
        val ready: Boolean
    )

    /**
     * Set once the channel is known to exist; alterSettingAndWait creates the channel only while
     * this is null.
     */
    internal var cachedChannelId: String? = null

    /**
     * False only for the news feed channel type.
     */
    val supportEmailNotifications: Boolean
        get() = link.typePrefix != SpaceNewsFeed().prefix()

    val preferences: Property<ChannelPreferencesOrDefaults>
    val ready: Property<Boolean>
    val saved: Property<ActionState>

    init {
        // Stored preferences load first, then the virtual subscription check is awaited, and only
        // then is mReady set, so preferences switches from defaults to real values after both are
        // known.
        launch(lifetime, ui) {
            // The link's own id wins over the channelId property; with neither, nothing is loaded
            // and only the virtual check runs.
            val id = link.channelId ?: channelId.value
            if (id != null) {
                handleArenaUpdates(id)
            }
            virtuallySubscribedAsync()?.await()
            mReady.value = true
        }

        val parentPreferences = parentSettings?.preferences ?: NULL_PROPERTY

        preferences = map(settings, virtuallySubscribed, parentPreferences, mReady) {
                p, v, parentVm, ready ->
            // Until the settings are loaded, stored preferences and the virtual subscription are ignored
            val prefs = if (ready) p else null
            val virtual = if (ready) v else false
            val storedEmail: Boolean? = prefs?.email
            val channelDefaultEmail: Boolean? = defaults?.let { channelDefaults ->
                channelDefaults.email != M2EmailNotificationType.NONE
            }
            val globalDefaultEmail: Boolean = ChannelSpecificDefaults.default.email != M2EmailNotificationType.NONE
            // P2P and A2P channel types count as subscribed regardless of stored values.
            val alwaysSubscribed = link.typePrefix == ChannelTypeP2P().prefix() || link.typePrefix == ChannelTypeA2P().prefix()
            val isThread = link.typePrefix == ChannelTypeThread().prefix()

            // Order: forced true, stored value, the parent's threadsSubscribed when this is a
            // thread and that value is true, then virtual. Example: a thread with nothing stored
            // under a parent whose threadsSubscribed is true gives true; if the parent has false,
            // the null falls through to virtual.
            val subscribedValue = (if (alwaysSubscribed) true else null) ?: (prefs?.subscribed ?: parentVm?.let {
                val threadsSubscribed = parentVm.threadsSubscribed
                if (threadsSubscribed == true && isThread) threadsSubscribed else null
            }) ?: virtual

            // Each field falls back from the stored value to the channel defaults and then the
            // global defaults; for email, a default email type counts as true unless it is NONE.
            ChannelPreferencesOrDefaults(
                subscribedValue,
                prefs?.filter ?: (defaults?.filter ?: ChannelSpecificDefaults.default.filter),
                storedEmail ?: channelDefaultEmail ?: globalDefaultEmail,
                prefs?.push ?: (defaults?.push ?: ChannelSpecificDefaults.default.push),
                prefs?.threadsSubscribed ?: (defaults?.threadsSubscribed ?: ChannelSpecificDefaults.default.threadsSubscribed),
                ready
            )
        }

        ready = map(preferences) { channel ->
            channel.ready
        }

        // The arguments are positional and follow alterSettingAndWait's order, with push before
        // filter, not the field order of Update.
        saved = trigger(alterSettingChannel, lifetime) { update ->
            alterSettingAndWait(update.subscribed, update.push, update.filter, update.email, update.threadsSubscribed)
        }
    }

    /**
     * Records cachedChannelId first so later saves skip channel creation, then routes every
     * ChannelPreferences2 the arena emits into settings, waits until the arena is ready and
     * resolves the stored record; a null result leaves settings unchanged.
     */
    internal suspend fun handleArenaUpdates(channelId: String) {
        cachedChannelId = channelId
        val arenaId = ChannelPreferencesArena2.arenaId(channelId)
        val arena = client.arena.lookupArena(arenaId)
        // The subscription lasts for the whole lifetime, so later server-side changes keep
        // replacing settings.
        arena.updates.forEach(lifetime) { update ->
            (update as? ChannelPreferences2)?.let { settings.value = it }
        }
        arena.ready.awaitValue(lifetime, true)
        val preferences = Ref<ChannelPreferences2>("0", arenaId, client.arena).resolveOrFetchOrNull()
        if (preferences != null) {
            if (log.isDebugEnabled) {
                log.debug("Settings fetch: $preferences")
            }
            settings.value = preferences
        }
    }

    /**
     * Starts virtuallySubscribedIfTrue only when the link has a target or channel id, and returns
     * null otherwise. Whenever settings holds null, the awaited result is copied into
     * virtuallySubscribed, so the virtual state is filled in only while nothing is stored.
     */
    internal suspend fun virtuallySubscribedAsync(): Deferred<Boolean>? {
        val subscribed = if (link.targetId != null || link.channelId != null) {
            async(lifetime, ui) {
                virtuallySubscribedIfTrue()
            }
        } else null
        subscribed?.let { deferredSubscribed ->
            settings.forEach(lifetime) { prefs ->
                if (prefs == null) {
                    // Awaiting happens in its own coroutine so the settings callback does not wait
                    // on the check.
                    launch(lifetime, ui) {
                        virtuallySubscribed.value = deferredSubscribed.await()
                    }
                }
            }
        }
        return subscribed
    }

    /**
     * Non-suspending entry point for UI code; arguments left null are not changed. The parameter
     * order differs from alterSettingAndWait, where push comes second.
     */
    fun alterSetting(
        subscribed: Boolean? = null,
        filter: NotificationFilter? = null,
        email: Boolean? = null,
        push: Boolean? = null,
        threadSubscribed: Boolean? = null
    ) {
        // trySend drops the update instead of suspending when the receiver is busy with a previous
        // save.
        alterSettingChannel.trySend(Update(subscribed, filter, email, push, threadSubscribed))
    }

    suspend fun alterSettingAndWait(
        subscribed: Boolean? = null,
        push: Boolean? = null,
        filter: NotificationFilter? = null,
        email: Boolean? = null,
        threadSubscribed: Boolean? = null
    ) {
        // The channel may not exist yet; create it and start listening to its preference updates
        val id = cachedChannelId ?: run {
            // Creation must return a message; its id becomes the channel id, and the new arena's
            // updates feed settings the same way handleArenaUpdates does.
            val message = link.createChannel(client)!!
            val id = message.id
            val arena = client.arena
            val arenaId = ChannelPreferencesArena2.arenaId(id)
            val lookupArena = arena.lookupArena(arenaId)
            lookupArena.updates.forEach(lifetime) { update ->
                (update as? ChannelPreferences2)?.let { settings.value = it }
            }
            id
        }
        cachedChannelId = id
        // With nothing stored, an empty record keyed by the arena id is used so the copy below
        // still works.
        val preferences = settings.value
            ?: ChannelPreferences2(ChannelPreferencesArena2.arenaId(id), null, null, null, null, null)
        // Only non-null arguments override. Example: subscribed = true with everything else null
        // keeps the stored filter, email, push and threadsSubscribed and changes only subscribed.
        val optimisticUpdate = preferences.copy(
            subscribed = subscribed ?: preferences.subscribed,
            filter = filter ?: preferences.filter,
            email = email ?: preferences.email,
            push = push ?: preferences.push,
            threadsSubscribed = threadSubscribed ?: preferences.threadsSubscribed
        )
        // Applied before the server call, so the arena holds the new values before the request
        // goes out.
        client.arena.lookupArena(
            ChannelPreferencesArena2.arenaId(id)
        ).applyOptimisticUpdate(optimisticUpdate)
        // Sends the caller's nullable arguments rather than the merged record.
        client.api.notificationSettings().alterChannelPreferences2(id, subscribed, push, email, filter, threadSubscribed)
    }
}

/**
 * Debug output of fetched preferences is built only when debug logging is enabled.
 */
internal val log: KLogger = KLoggers.logger("chat/SettingsVM")

/**
 * Holds the default channel settings extension, which ChannelSettingsEpInit registers.
 */
val ChannelSettingsEP: ExtensionPoint<ChannelSettingsExtension> by ExtensionsContainer.createEP("Chat.Channel.Settings", ChannelSettingsEpInit)

/**
 * Only thread contacts yield an id, taken from the thread's message; any other details type gives
 * null.
 */
private fun ChatContactRecord.messageId(): String? {
    val thread = (details as? ChatContactDetails.Thread)
    return thread?.message?.id
}

/**
 * Reads properties only after the profile settings are ready; returns one model whose state is
 * rebuilt from both blog fields whenever either of them changes.
 */
internal suspend fun blogOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    vm.ready.awaitValue(lifetime, true)
    val fields = listOf(BlogsNotifications.BLOG_CREATED.ALL, BlogsNotifications.BLOG_CREATED.FOR_ME)
    val allArticles = vm.getProperty(fields, BlogsNotifications.BLOG_CREATED.ALL)
    val targetedToMe = vm.getProperty(fields, BlogsNotifications.BLOG_CREATED.FOR_ME)
    val state = lifetime.map(allArticles, targetedToMe) { all, forMe ->
        listOf(
            VariantEntry(all, "All articles", null, BlogsNotifications.BLOG_CREATED.ALL, true),
            VariantEntry(forMe, "Targeted to me", null, BlogsNotifications.BLOG_CREATED.FOR_ME, true)
        )
    }
    // Only one of the two blog settings can be on at a time
    val enable = { field: SettingField<Boolean> ->
        launch(lifetime, Ui, null, CoroutineStart.UNDISPATCHED) { vm.enableMutualExclusiveSetting(listOf(BlogsNotifications.BLOG_CREATED.ALL, BlogsNotifications.BLOG_CREATED.FOR_ME), field) }
        Unit
    }
    return listOf(
        VariantModel(
            "Message counter",
            state,
            enable,
            mutableProperty(false)))
}

/**
 * Builds two models, one for added and one for deleted absences, each with favorite-team and
 * followed-member entries, and both share one toggle callback.
 */
internal suspend fun absenceOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    vm.ready.awaitValue(lifetime, true)
    // Toggles the setting: the current value is read before the update is launched
    val onAbsenceChange = { descriptor: SettingField<Boolean> ->
        val value = vm.getProperty(descriptor).value
        launch(lifetime, Ui, null, CoroutineStart.UNDISPATCHED) { vm.alterSetting(descriptor, !value) }
        Unit
    }
    // run keeps these local names scoped so the deleted-absence block can reuse them.
    val newAbsence = run {
        val favoriteTeams = AbsenceNotifications.ABSENCE_ADDED.STARRED_TEAMS
        val favoriteProfiles = AbsenceNotifications.ABSENCE_ADDED.STARRED_PROFILES
        val state = lifetime.map(vm.getProperty(favoriteTeams), vm.getProperty(favoriteProfiles)) { teams, profiles ->
            listOf(
                VariantEntry(teams, "Members of favorite teams", "Receive message when member of one of your favorite team adds an absence", favoriteTeams, true),
                VariantEntry(profiles, "Members who I follow", "Receive message when followed member adds an absence", favoriteProfiles, true)
            )
        }
        VariantModel(
            "New absence",
            state,
            onAbsenceChange,
            mutableProperty(false))
    }
    val deleteAbsence = run {
        val favoriteTeams = AbsenceNotifications.ABSENCE_DELETED.STARRED_TEAMS
        val favoriteProfiles = AbsenceNotifications.ABSENCE_DELETED.STARRED_PROFILES
        val state = lifetime.map(vm.getProperty(favoriteTeams), vm.getProperty(favoriteProfiles)) { teams, profiles ->
            listOf(
                VariantEntry(teams, "Members of favorite teams", "Receive message when member of one of your favorite team deletes an absence", favoriteTeams, true),
                VariantEntry(profiles, "Members who I follow", "Receive message when followed member deletes an absence", favoriteProfiles, true)
            )
        }
        VariantModel(
            "Deleted absence",
            state,
            onAbsenceChange,
            mutableProperty(false))
    }
    return listOf(newAbsence, deleteAbsence)
}

/**
 * Returns one untitled model with six meeting entries; the toggle reads the current value and then
 * launches its inverse with UNDISPATCHED, so alterSetting starts right away on the caller's thread
 * until it first suspends.
 */
internal suspend fun meetingOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    vm.ready.awaitValue(lifetime, true)
    val enable = { field: SettingField<Boolean> ->
        val value = vm.getProperty(field).value
        launch(lifetime, Ui, null, CoroutineStart.UNDISPATCHED) { vm.alterSetting(field, !value) }
        Unit
    }
    val new = MeetingInvitationNotifications.Descriptor.NEW
    val time = MeetingInvitationNotifications.Descriptor.TIME
    val info = MeetingInvitationNotifications.Descriptor.INFO
    val participants = MeetingInvitationNotifications.Descriptor.PARTICIPANTS
    val locations = MeetingInvitationNotifications.Descriptor.LOCATIONS
    val cancel = MeetingInvitationNotifications.Descriptor.CANCEL
    val state = lifetime.map(
        vm.getProperty(new),
        vm.getProperty(time),
        vm.getProperty(info),
        vm.getProperty(participants),
        vm.getProperty(locations),
        vm.getProperty(cancel)
    ) { newEnabled, timeEnabled, infoEnabled, participantsEnabled, locationsEnabled, cancelEnabled ->
        listOf(
            VariantEntry(newEnabled, "New invitations", "You are added to a meeting as a participant", new, true),
            VariantEntry(timeEnabled, "Schedule changes", "The time or scheduled recurrence of meeting is updated", time, true),
            VariantEntry(infoEnabled, "Informational updates", "The meeting title or description is changed or attachments are added", info, true),
            VariantEntry(participantsEnabled, "Participant updates", "Other members are added to or removed from the list of meeting participants", participants, true),
            VariantEntry(locationsEnabled, "Location changes", "The list of conference rooms is updated", locations, true),
            VariantEntry(cancelEnabled, "Cancellations", "The meeting is canceled, or you are removed from the list of participants", cancel, true)
        )
    }
    return listOf(
        VariantModel(
            null,
            state,
            enable,
            mutableProperty(false))
    )
}

/**
 * Uses the same toggle pattern as meetingOptions for the to-do and meeting digests; the entry
 * labels come from each descriptor's description.
 */
internal suspend fun digestOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    vm.ready.awaitValue(lifetime, true)
    val enable = { field: SettingField<Boolean> ->
        val value = vm.getProperty(field).value
        launch(lifetime, Ui, null, CoroutineStart.UNDISPATCHED) { vm.alterSetting(field, !value) }
        Unit
    }
    val todo = DigestNotifications.Descriptor.TODO
    val meeting = DigestNotifications.Descriptor.MEETING
    val state = lifetime.map(vm.getProperty(todo), vm.getProperty(meeting)) { todoEnabled, meetingEnabled ->
        listOf(
            VariantEntry(todoEnabled, DigestNotifications.Descriptor.TODO.description, null, todo, true),
            VariantEntry(meetingEnabled, DigestNotifications.Descriptor.MEETING.description, null, meeting, true)
        )
    }
    return listOf(
        VariantModel(
            null,
            state,
            enable,
            mutableProperty(false))
    )
}
