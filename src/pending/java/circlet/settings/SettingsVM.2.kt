package circlet.settings

import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.common.notifications.AbsenceNotifications
import circlet.common.notifications.BlogsNotifications
import circlet.common.notifications.DigestNotifications
import circlet.common.notifications.MeetingInvitationNotifications
import circlet.common.settings.SettingField
import circlet.extensions.ExtensionPoint
import circlet.extensions.ExtensionsContainer
import circlet.workspaces.Workspace

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.priratia.KLogger
import libraries.priratia.KLoggers

import runtime.Ui
import runtime.reactive.awaitValue
import runtime.reactive.mutableProperty
import runtime.reactive.property.map

import kotlinx.coroutines.CoroutineStart

private val log: KLogger = KLoggers.logger("chat/SettingsVM")

/**
 * Extensions are keyed by their toString value.
 */
val ChannelSettingsEP: ExtensionPoint<ChannelSettingsExtension> by ExtensionsContainer.createEP("Chat.Channel.Settings") { extension: ChannelSettingsExtension -> extension.toString() }

/**
 * Returns the thread's message id only for thread contacts; any other details type, or a thread
 * without a message, gives null.
 */
private fun ChatContactRecord.messageId(): String? {
    val thread = (details as? ChatContactDetails.Thread)
    return thread?.message?.id
}

private suspend fun blogOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    // Settings must be ready before properties are read, otherwise the mapped state would start
    // from values that have not been loaded.
    vm.ready.awaitValue(lifetime, true)
    val fields = listOf(BlogsNotifications.BLOG_CREATED.ALL, BlogsNotifications.BLOG_CREATED.FOR_ME)
    // Both properties are read with the same field list that the exclusive toggle uses; the two
    // lists must stay in step.
    val allArticles = vm.getProperty(fields, BlogsNotifications.BLOG_CREATED.ALL)
    val targetedToMe = vm.getProperty(fields, BlogsNotifications.BLOG_CREATED.FOR_ME)
    // Rebuilds both entries whenever either property changes, so the UI always shows the pair as a
    // consistent snapshot.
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

private suspend fun absenceOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    vm.ready.awaitValue(lifetime, true)
    // Toggles the setting: the current value is read before the update is launched
    val onAbsenceChange = { descriptor: SettingField<Boolean> ->
        val value = vm.getProperty(descriptor).value
        launch(lifetime, Ui, null, CoroutineStart.UNDISPATCHED) { vm.alterSetting(descriptor, !value) }
        Unit
    }
    val newAbsence = run {
        val favoriteTeams = AbsenceNotifications.ABSENCE_ADDED.STARRED_TEAMS
        val favoriteProfiles = AbsenceNotifications.ABSENCE_ADDED.STARRED_PROFILES
        // Follows only the two starred fields of ABSENCE_ADDED; ABSENCE_DELETED has its own pair
        // below.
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

private suspend fun meetingOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    vm.ready.awaitValue(lifetime, true)
    // Each meeting field toggles on its own, with no mutual exclusion, so any mix of the six may
    // be enabled at once.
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
    // The lambda parameters line up with the property arguments by position, so reordering either
    // list without the other shows the wrong flags.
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
    // The model has a null title, so the six entries appear without a group heading.
    return listOf(
        VariantModel(
            null,
            state,
            enable,
            mutableProperty(false))
    )
}

private suspend fun digestOptions(lifetime: Lifetime, workspace: Workspace): List<VariantModel<*>> {
    val vm = workspace.profileSettings
    // Waits until the profile settings are ready, so the values read by the toggle lambda and the
    // mapped state are loaded settings rather than defaults.
    vm.ready.awaitValue(lifetime, true)
    // Toggles the field: the current value is read synchronously on click, then the update starts
    // undispatched on Ui, so it begins before the handler returns.
    val enable = { field: SettingField<Boolean> ->
        val value = vm.getProperty(field).value
        launch(lifetime, Ui, null, CoroutineStart.UNDISPATCHED) { vm.alterSetting(field, !value) }
        Unit
    }
    val todo = DigestNotifications.Descriptor.TODO
    val meeting = DigestNotifications.Descriptor.MEETING
    // Entry labels come from each descriptor's own description instead of fixed strings.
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
