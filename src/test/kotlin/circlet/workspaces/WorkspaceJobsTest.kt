/*
 * Runs end-to-end jobs of a signed-in workspace against a StandInServer started from the shared
 * data file. The jobs cover chat, reactions, polls, threads, to-dos, absences, reviews,
 * subscriptions, custom fields, emojis, stars, the location map and token refresh. Each test signs
 * in one or two clients through the code flow, moves to the ui dispatcher and waits on reactive
 * properties until the server's answer or an arena push shows up, under a 30-second timeout. All
 * view models share one lifetime, which stop ends after each test before closing the server. Two
 * clients signed in at once see each other's changes only through the server.
 */
package circlet.workspaces

import circlet.absences.AlterAbsencesVM
import circlet.absences.ProfileAbsenceHistoryVM
import circlet.client.api.GitCommitChange
import circlet.client.api.GitCommitChangeInRepository
import circlet.client.api.GitCommitChangeType
import circlet.client.api.GitEntryType
import circlet.client.api.GitFile
import circlet.client.api.ChannelTypeShared
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactsArena
import circlet.m2.ContactContextMenuVm
import circlet.m2.TypingVm
import circlet.m2.contacts2.bridge
import circlet.m2.headers.CreateConversationDialogVM
import circlet.m2.headers.M2ContactHeaderContext
import circlet.m2.headers.NamedPrivateChannelHeaderExt
import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.client.api.M2ChannelRecord
import circlet.client.api.EmojisSettings
import circlet.client.api.NewMessage
import circlet.client.api.PR_Project
import circlet.client.api.LocationArena
import circlet.client.api.PeopleArena
import circlet.client.api.ProjectArena
import circlet.client.api.ProjectKey
import circlet.client.api.SubscriptionDTO
import circlet.client.api.TD_Location
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.TeamArena
import circlet.client.api.Tier
import circlet.client.api.TierFeature
import circlet.client.api.TodoStatus
import circlet.client.api.PrivateFeedColor
import circlet.client.api.fields.EnumValueData
import circlet.client.api.fields.type.OpenEnumCFValue
import circlet.client.api.impl.userStatusService
import circlet.customFields.inputFromModel
import circlet.customFields.toModel
import circlet.subscriptions.PrivateFeedOptionsVm
import circlet.teams.customFields
import circlet.client.api.fields.extended.profileExtendedType
import circlet.client.api.identifier
import circlet.client.api.impl.locationMapMemberPoints
import circlet.client.api.impl.emojis
import circlet.client.api.impl.subscriptions
import circlet.client.api.impl.teamDirectory
import circlet.client.api.mc.ApplicationSuccessEmpty
import circlet.client.api.mc.ChannelMessageMenuActionContext
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilter
import circlet.code.api.ReviewListQuickFilter.AUTHORED_BY_ME
import circlet.code.api.ReviewListQuickFilter.NEEDS_MY_ATTENTION
import circlet.code.api.ReviewListQuickFilter.NEEDS_MY_REVIEW
import circlet.code.api.ReviewListQuickFilter.OPEN
import circlet.code.mobile.ReviewDashboardWidgetVM
import circlet.code.review.ReviewChangesReadingVM
import circlet.code.review.ReviewListVMImpl
import circlet.code.review.widget.ReviewListWidgetVMImpl
import circlet.common.permissions.AddNewTeam
import circlet.common.permissions.ApproveAbsences
import circlet.common.permissions.EditTeam
import circlet.common.permissions.ViewAbsenceReason
import circlet.common.permissions.ViewTeams
import circlet.common.star.StarredItemKind
import circlet.customFields.CustomFieldVM
import circlet.customFields.ExtendedTypeCustomFieldsVm
import circlet.example.ExampleHost
import circlet.example.REDIRECT_URI
import circlet.example.authorize
import circlet.example.registerApiClasses
import circlet.example.signInWithCodeFlow
import circlet.example.workspaceManager
import circlet.platform.DevToolItemVmBase
import circlet.platform.DevToolUserTimingEvent
import circlet.platform.DevToolsMode
import circlet.platform.DevToolsVm
import circlet.landing.EventsAndAbsencesVM
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.daysBetween
import circlet.platform.api.millis
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.today
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.property
import circlet.platform.client.toRef
import circlet.m2.M2ChannelMode
import circlet.m2.M2MessageVm
import circlet.m2.PollVM
import circlet.client.api.M2PollContent
import circlet.platform.client.propertyFetch
import runtime.reactive.LoadingValue
import circlet.m2.threads.M2ChannelContentThreadVM
import circlet.client.api.M2ChannelContentThread
import circlet.m2.contacts2.bridge
import circlet.platform.api.isTemporary
import runtime.reactive.property.flatMap
import libraries.coroutines.extra.nested
import libraries.coroutines.extra.launch
import circlet.platform.client.resolve
import circlet.platform.client.resolveOrFetch
import circlet.platform.workspaces.CodeFlowConfig
import circlet.platform.workspaces.WorkspaceConfiguration
import circlet.profile.ProfileEmailStatus
import circlet.profile.ProfileEmailsVm
import circlet.projects.ProjectsListViewVM
import circlet.projects.unstarredProjectsFlux
import circlet.settings.SettingsVM
import circlet.stubs.server.StandInServer
import circlet.subscriptions.ChannelSubscriptionsVmHost
import circlet.subscriptions.EventTypeVm
import circlet.subscriptions.PersonalSubscriptionTargetVm
import circlet.subscriptions.PersonalSubscriptionVm
import circlet.subscriptions.PersonalSubscriptionsVmHost
import circlet.subscriptions.SubjectsRegistry
import circlet.subscriptions.SubscriptionVm
import circlet.subscriptions.SubscriptionsVm
import circlet.teams.LocationMapImage
import circlet.teams.LocationMapVM
import circlet.teams.contacts
import circlet.teams.member
import circlet.completion.emojis.EmojiChangeChunk
import circlet.completion.emojis.EmojiChangeType
import circlet.completion.emojis.EmojisChangeLogSource
import circlet.completion.emojis.EmojisFullSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import libraries.coroutines.extra.LifetimeSource
import platform.common.EmojiCommon
import platform.common.SkinTone
import runtime.batch.BatchInfo
import runtime.reactive.awaitNotNull
import runtime.reactive.awaitTrue
import runtime.executor.XExecutor
import runtime.matchers.ClientMatcher
import runtime.reactive.awaitValue
import runtime.reactive.getOrNull
import runtime.reactive.mutableProperty
import runtime.ui
import runtime.validation.ParameterValidationException
import java.io.File
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertContains
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertIs
import kotlin.test.assertTrue
import libraries.coroutines.extra.Lifetimed
import runtime.persistence.InMemoryPersistence
import runtime.reactive.Signal
import circlet.client.api.impl.repositoryService
import circlet.code.api.CodeReviewArena
import circlet.code.api.CodeReviewRecord
import circlet.code.chat.ReviewTimelineJumperExtension
import circlet.code.repositories.settings.BranchSetting
import circlet.code.repositories.settings.MergeRequestApproval
import circlet.code.repositories.settings.MergeRequestQualityGateSetting
import circlet.code.repositories.settings.saveRepositorySettings
import circlet.code.review.ReviewListFiltersProvider
import circlet.client.api.projectArenaId
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.elements
import runtime.json.get
import runtime.json.jsonObject
import runtime.routing.AsyncRouter
import runtime.reactive.mutableProperty

/** Jobs that run from a signed-in Workspace against the stand-in server. */
class WorkspaceJobsTest {
    /**
     * Started in the field initializer, so each test instance gets its own server, read from the
     * same data file.
     */
    private val server = StandInServer(File("stubs/server/data.json")).apply { start(0) }
    /**
     * Every client and view model a test creates lives on this lifetime. Terminating it in stop
     * ends their subscriptions.
     */
    private val lifetime = LifetimeSource()
    private val config = WorkspaceConfiguration(server.url, "example", "secret")

    init {
        registerApiClasses()
    }

    @AfterTest
    fun stop() {
        // The lifetime ends before the server closes, so nothing bound to it keeps calling a
        // closed server.
        lifetime.terminate()
        server.close()
    }

    /**
     * Each call signs in a new client with its own workspace manager. A custom host lets a test
     * watch what the host is asked to do, as the token refresh test does.
     */
    private suspend fun signIn(host: ExampleHost = ExampleHost()): Workspace {
        val flow = CodeFlowConfig(config, REDIRECT_URI)
        return workspaceManager(lifetime, host, config).signInWithCodeFlow(host, flow, authorize(flow.codeFlowURL()))
    }

    /** The view model of a message of channel general, as the channel shows it to the workspace's member. */
    private suspend fun messageVm(workspace: Workspace, id: String): M2MessageVm = withContext(ui) {
        // Uses the workspace's chat view model, so the message is read as that client's channel
        // shows it.
        val chat = workspace.chatVm
        // The contact list has exactly one group, and single fails if general is not in it or is
        // there twice.
        val channels = chat.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
        val general = channels.elements.awaitValue(lifetime) { it.isNotEmpty() }.single { it.key == "general" }
        val channel = chat.channels.channel(lifetime, general)
        // Waits until the message with this id is among the channel's loaded messages, then takes
        // that one message.
        val message = channel.messages.value.awaitValue(lifetime) { list -> list.values.any { it.id == id } }.values.single { it.id == id }
        // The message view model gets a nested lifetime and fixed display flags: delivered, shown
        // with its sender, no unread marker, new day or highlight, not editing, not open and no
        // thread.
        M2MessageVm(lifetime.nested(), workspace.me.value.toRef(workspace.client.arena), chat.channels, channel, workspace.client, message,
            delivered = true, showSender = true, unreadMarker = false, newDay = false, highlight = false, isEditing = false, isOpen = false, thread = null)
    }

    @Test
    fun `a profile changed by one client reaches the other client's workspace through the arena push`() = runBlocking {
        withTimeout(30_000) {
            // Two sign-ins give two clients for the same member, so a change made through the
            // first can only reach the second from the server.
            val first = signIn()
            val second = signIn()
            withContext(ui) {
                // Renames member 1, the signed-in member, through the first client's team
                // directory API.
                first.client.api.teamDirectory().updateProfile("1", firstName = "Alicia")
                // Passes only once the second client's own member record shows the new first name.
                second.me.awaitValue(lifetime) { it.name.firstName == "Alicia" }
            }
        }
        Unit
    }

    @Test
    fun `a dev tools refresh in timing mode shows the timing events it has just read`() = runBlocking {
        val client = signIn().client
        // A timing event that the provider lambda returns only after timing is set below.
        val event = DevToolUserTimingEvent(5, "chat opened", 12)
        var timing = emptyList<DevToolUserTimingEvent>()
        val shown = withTimeout(30_000) {
            withContext(ui) {
                // The lambda reads timing each time it is called, so the assignment made later is
                // what the refresh sees.
                val vm = DevToolsVm(lifetime, client.arena, { timing })
                vm.changeMode(DevToolsMode.TIMING)
                // a newly loaded arena changes the arena snapshot the refresh takes
                client.arena.lookupArena(ChatContactsArena.prefix).ready.awaitTrue(lifetime)
                timing = listOf(event)
                // The refresh reads the timing events again, now holding the one event.
                vm.refresh()
                vm.items.value.items
            }
        }
        // In timing mode the items hold only that timing event, and no arena entries.
        assertEquals(listOf<DevToolItemVmBase>(DevToolItemVmBase.Timing(event)), shown)
    }

    @Test
    fun `the chat lists its channels, loads a channel's messages and shows a posted message`() = runBlocking {
        withTimeout(30_000) {
            val chat = signIn().chatVm
            withContext(ui) {
                // The contact list has exactly one group, and single fails otherwise.
                val channels = chat.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
                val general = channels.elements.awaitValue(lifetime) { it.isNotEmpty() }.single { it.key == "general" }
                // Opens general in its default mode and takes its live list of messages.
                val messages = chat.channels.channel(lifetime, general).messages.value
                // Waits for a message of the data file so the list is known to be loaded before
                // posting.
                messages.awaitValue(lifetime) { list -> list.values.any { it.text == "Welcome to general" } }
                // Posted with the temporary id tmp-1, so the wait below looks for the text under
                // any other id.
                messages.applyModification(NewMessage("Hello, general", "tmp-1", null, false))
                val shown = messages.awaitValue(lifetime) { list -> list.values.any { it.text == "Hello, general" && it.id != "tmp-1" } }
                // The three messages of the data file come first, then the posted one, in this
                // order.
                assertEquals(listOf("Welcome to general", "Lunch on Friday?", "@{1,Alice Archer} the notes are in the wiki", "Hello, general"), shown.values.map { it.text })
            }
        }
        Unit
    }

    @Test
    fun `a channel opened on its latest page loads its older messages when scrolled up`() = runBlocking {
        withTimeout(30_000) {
            val chat = signIn().chatVm
            withContext(ui) {
                val channels = chat.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
                val general = channels.elements.awaitValue(lifetime) { it.isNotEmpty() }.single { it.key == "general" }
                // Opened in feed mode with 2, which the test name calls its latest page. After
                // loadPrev, all three messages of the data file must be there.
                val messages = chat.channels.channel(lifetime, general, M2ChannelMode.Feed(2)).messages.value
                // loadPrev is called only once the list says it is server-ready.
                messages.awaitValue(lifetime) { it.serverReady }
                messages.loadPrev()
                assertEquals(listOf("Welcome to general", "Lunch on Friday?", "@{1,Alice Archer} the notes are in the wiki"), messages.value.values.map { it.text })
            }
        }
        Unit
    }

    @Test
    fun `a channel pinned from its contact menu shows pinned in another client's contact list, and unpins`() = runBlocking {
        withTimeout(30_000) {
            val first = signIn()
            val second = signIn()
            withContext(ui) {
                // The general channel as the first client's contact list shows it.
                val general = first.chatVm.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
                    .elements.awaitValue(lifetime) { it.isNotEmpty() }.single { it.key == "general" }
                // The menu is built from the channel's record, resolved or fetched from the arena,
                // and from the contact element.
                val menu = ContactContextMenuVm(lifetime, first.client, general.bridge(first.client.arena).resolveOrFetch(), general)
                // pinned is read only after the menu is ready, and general starts unpinned.
                menu.ready.awaitValue(lifetime) { it }
                assertFalse(menu.pinned)
                // The second client's list is taken before pinning, so the change has to arrive
                // there by push.
                val others = second.chatVm.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
                menu.pin(true)
                // Waits in the second client for general to show pinned, then unpins and waits for
                // the reverse.
                others.elements.awaitValue(lifetime) { list -> list.any { it.key == "general" && it.pinned } }
                menu.pin(false)
                others.elements.awaitValue(lifetime) { list -> list.any { it.key == "general" && !it.pinned } }
            }
        }
        Unit
    }

    @Test
    fun `a conversation started with members picked by name shows in the chat's contact list`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                // A dialog for a new conversation, started with no members given.
                val dialog = CreateConversationDialogVM(lifetime, workspace, null)
                // Each filter text must match exactly one member, whose element is added to the
                // chosen members. So car and bo must each pick a single person.
                for (name in listOf("car", "bo")) {
                    val picker = dialog.members.model.value.apply { filterText.value = name }
                    dialog.members.members.value += picker.elements.awaitValue(lifetime) { it.isNotEmpty() }.single()
                }
                dialog.subject = "Plans"
                // create returns the new conversation, whose id is then awaited in the contact
                // list.
                val created = dialog.create()
                val contacts = workspace.chatVm.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
                val conversation = contacts.elements.awaitValue(lifetime) { list -> list.any { it.id == created.id } }.single { it.id == created.id }
                val details = conversation.details as ChatContactDetails.Conversation
                // The users are the signed-in member 1 first, then the picks in the order they
                // were added: car gave 3 and bo gave 2. The subject is kept as set.
                assertEquals(listOf("1", "3", "2") to "Plans", details.users.map { it.id } to details.subject)
            }
        }
        Unit
    }

    @Test
    fun `a member's contact is found from the cached profile while the client is disconnected`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            // Closes the server straight after sign-in, so only what the client already holds can
            // answer the lookup below.
            server.close()
            withContext(ui) {
                // Waits until the client no longer reports itself connected.
                workspace.client.connectionStatus.awaitValue(lifetime) { it !is ConnectionStatus.Connected }
                // A member's contact key is user/ followed by the username.
                val key = "user/${workspace.me.value.username}"
                // The contact is found by that key even though the server is closed.
                assertEquals(key, workspace.chatVm.selectedContact.findContactByKey(key)?.key)
            }
        }
        Unit
    }

    @Test
    fun `a member typing in a channel is seen by another client's typing view model`() = runBlocking {
        withTimeout(30_000) {
            val first = signIn()
            val second = signIn()
            withContext(ui) {
                // Both view models watch channel c1. The second client watches and the first
                // client types.
                val watching = TypingVm(lifetime, second.client, "c1")
                val typing = TypingVm(lifetime, first.client, "c1")
                // Fires a typing event every 500 ms until the watcher sees someone, so the test
                // does not rely on when the watcher starts listening.
                while (watching.who.value.isEmpty()) {
                    typing.typing.fire(Unit)
                    delay(500)
                }
                // Only member 1, the member the typing client belongs to, is seen.
                assertEquals(listOf("1"), watching.who.value.map { it.id })
            }
        }
        Unit
    }

    @Test
    fun `the mentions folder lists the message that mentions the member`() = runBlocking {
        withTimeout(30_000) {
            val chat = signIn().chatVm
            withContext(ui) {
                // more() is called to load the folder, whose elements are then awaited.
                val folder = chat.mentionsFolder.get(lifetime).apply { more() }
                val mentions = folder.elements.awaitValue(lifetime) { it.isNotEmpty() }
                // Only message m2 of the data file mentions the member.
                assertEquals(listOf("m2"), mentions.map { it.message.id })
            }
        }
        Unit
    }

    @Test
    fun `the chat indicator shows the unread status, and read-all clears it in the store`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                // The unread status is null until it loads, so the wait skips null. The data gives
                // a counter of 1.
                assertEquals(1, workspace.chatIndicatorVm.unreadStatus.awaitValue(lifetime) { it != null }?.counter)
                // Marks every chat read through the chat view model.
                workspace.chatVm.readAll()
                workspace.chatIndicatorVm.unreadStatus.awaitValue(lifetime) { it?.unread == false }
                // A fresh sign-in that also reads not unread shows the change is stored on the
                // server, not only in the first client.
                signIn().chatIndicatorVm.unreadStatus.awaitValue(lifetime) { it?.unread == false }
            }
        }
        Unit
    }

    @Test
    fun `the chat's search history limit is the stand-in's, read from its update stream`() = runBlocking {
        withTimeout(30_000) {
            val tiers = signIn().tiers
            withContext(ui) {
                // The limit arrives after sign-in, so the wait skips null before the !! takes it.
                val limit = tiers.searchHistoryTimeLimit.awaitValue(lifetime) { it != null }!!
                // Compared as milliseconds against the date the data sets.
                assertEquals(aDateTime("2025-12-01T00:00:00.000Z").millis, limit.millis)
            }
        }
        Unit
    }

    @Test
    @Suppress("DEPRECATION")
    fun `a member is online in the presence caches while a client of theirs is connected`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                // Member 1 is online because this client is connected. Member 2 has no client
                // here, so that status reads offline straight away.
                workspace.userOnlinePresenceCache.getStatus("1").awaitValue(lifetime) { it }
                assertFalse(workspace.userOnlinePresenceCache.getStatus("2").value)
                // The presence-status cache gives the same answer through its online flag.
                workspace.userPresenceStatusCache.getStatus("1").awaitValue(lifetime) { it.online }
            }
        }
        Unit
    }

    @Test
    fun `the mention resolver finds a review by the stand-in's mention patterns and resolves it to the review`() = runBlocking {
        withTimeout(30_000) {
            val mentions = signIn().mentionResolver
            withContext(ui) {
                // resolve is given text with two mentions in different letter cases.
                mentions.resolve(null, "Please look at demo-mr-1 and DEMO-MR-2")
                assertEquals("DEMO-MR-1", mentions.get("demo-mr-1")?.clientView)
                // The keys are kept lowercased and in the order they appear in the text.
                assertEquals(listOf("demo-mr-1", "demo-mr-2"), mentions.keys)
                // The second mention has a key but resolves to nothing, while the first resolves
                // to DEMO-MR-1.
                assertNull(mentions.get("demo-mr-2"))
            }
        }
        Unit
    }

    @Test
    fun `the channel's header shows the message pinned in it`() = runBlocking {
        withTimeout(30_000) {
            val chat = signIn().chatVm
            withContext(ui) {
                val channels = chat.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
                val general = channels.elements.awaitValue(lifetime) { it.isNotEmpty() }.single { it.key == "general" }
                // The header is awaited until its pinned-messages property exists, and then that
                // property until it holds a value.
                val header = chat.channels.channel(lifetime, general).headerProp.awaitValue(lifetime) { it.ext.pinnedMessages != null }
                val pinned = header.ext.pinnedMessages!!.awaitValue(lifetime) { it != null }!!
                val messages = pinned.messages.awaitValue(lifetime) { it.isNotEmpty() }
                // Each pinned message ref is resolved or fetched, which gives the data file's
                // first message.
                assertEquals(listOf("Welcome to general"), messages.map { it.resolveOrFetch().text })
            }
        }
        Unit
    }

    @Test
    fun `a named private channel's header follows its channel record once it loads`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            val chat = workspace.chatVm
            withContext(ui) {
                val channels = chat.contactList.itemsByGroups.awaitValue(lifetime) { it.isNotEmpty() }.values.single()
                val general = channels.elements.awaitValue(lifetime) { it.isNotEmpty() }.single { it.key == "general" }
                val channel = chat.channels.channel(lifetime, general)
                // The channel record is awaited so that a changed copy of it can be fed to the
                // header later.
                val loaded = channel.channel.awaitNotNull(lifetime)
                // The header reads its channel record from this property. It starts null, so the
                // first name comes from the content passed in.
                val record = mutableProperty<M2ChannelRecord?>(null)
                val context = M2ContactHeaderContext(lifetime, chat.featureFlags, workspace.client, workspace.me.value.id, channel.contact,
                    M2ChannelContentNamedPrivateChannel("News", null), null, record, mutableProperty(true), chat.contactList)
                // Built with the content named News and no colour given.
                val header = NamedPrivateChannelHeaderExt(M2ChannelContentNamedPrivateChannel("News", null), context)
                assertEquals("News", header.contactInfo.value.name)
                // Setting the record to a copy whose content has a new name and colour changes the
                // header, so the header follows the record over the content it was built with.
                record.value = loaded.copy(contact = loaded.contact.copy(ext = M2ChannelContentNamedPrivateChannel("Company news", null, color = PrivateFeedColor.Green)))
                assertEquals("Company news", header.contactInfo.value.name)
                assertEquals(PrivateFeedColor.Green, header.contactInfo.value.color)
            }
        }
        Unit
    }

    @Test
    fun `a reaction to a message shows in a second client with who reacted, and is taken back`() = runBlocking {
        withTimeout(30_000) {
            val first = signIn()
            val second = signIn()
            withContext(ui) {
                // Posts a message through the first client's view of m1's channel. Its id is taken
                // once the text shows under an id other than tmp-r.
                val posted = messageVm(first, "m1").channelVm.messages.value.run {
                    applyModification(NewMessage("React here", "tmp-r", null, false))
                    awaitValue(lifetime) { list -> list.values.any { it.text == "React here" && it.id != "tmp-r" } }.values.single { it.text == "React here" }.id
                }
                // Reactions come from the first client. The second client's model only watches the
                // same message.
                val reactions = messageVm(first, posted).reactionsModel
                val seen = messageVm(second, posted).reactionsModel
                // Toggling once adds the reaction, and toggling again below takes it back.
                reactions.toggleReaction("+1")
                // Waits until the second client sees one reaction with a count of 1.
                seen.emojiReactions.awaitValue(lifetime) { it.singleOrNull()?.count == 1 }
                val reactors = seen.emojisToReactors.awaitValue(lifetime) { it.isNotEmpty() }
                // The reaction maps to the signed-in member's username.
                assertEquals(mapOf("+1" to listOf("alice")), reactors.mapValues { (_, members) -> members.map { it.username } })
                reactions.toggleReaction("+1")
                // After the second toggle the second client sees no reactions at all.
                seen.emojiReactions.awaitValue(lifetime) { it.isEmpty() }
            }
        }
        Unit
    }

    @Test
    fun `the chat's reaction types load in their order`() = runBlocking {
        withTimeout(30_000) {
            val chat = signIn().chatVm
            withContext(ui) {
                // Waits for the loaded state, and the types are compared in the order they were
                // loaded.
                val types = chat.reactionTypes.types.awaitValue(lifetime) { it is LoadingValue.Loaded } as LoadingValue.Loaded
                assertEquals(listOf("+1", "tada"), types.value.map { it.data.emoji })
            }
        }
        Unit
    }

    @Test
    fun `a poll lists its voters, and a vote, a new variant and all votes taken back reach a second client, and its CSV follows`() = runBlocking {
        withTimeout(30_000) {
            // Both clients open message m3, which carries a poll, and only the first client votes.
            val first = messageVm(signIn(), "m3")
            val second = messageVm(signIn(), "m3")
            withContext(ui) {
                // The poll view model follows a fetched property of the poll record, while the
                // second client's copy is watched for pushes.
                val poll = PollVM(lifetime, first.client, (first.message.details as M2PollContent).poll.propertyFetch(), first.me)
                val seen = (second.message.details as M2PollContent).poll.propertyFetch()
                // Before any vote, variant 0 has voters 2 and 3.
                assertEquals(listOf("2", "3"), poll.userList(poll.record.votes[0], 0).map { it.id })
                // Votes for variant 1 as member 1, which makes the count of people 3.
                poll.toClick(1)
                seen.awaitValue(lifetime) { it.votes[1].count == 1 && it.countPeople == 3 }
                assertEquals(listOf("1"), poll.userList(poll.record.votes[1], 1).map { it.id })
                // Voting for variant 1 leaves the voters of variant 0 as they were.
                assertEquals(listOf("2", "3"), poll.userList(poll.record.votes[0], 0).map { it.id })
                poll.newVariant("Tacos")
                // A new variant is added after the existing ones.
                seen.awaitValue(lifetime) { it.votes.map { vote -> vote.variantName } == listOf("Pizza", "Sushi", "Tacos") }
                // unVoteAll takes back only the member's own vote: variant 1 drops to 0, while the
                // votes of 2 and 3 stay, as the CSV shows.
                poll.unVoteAll()
                seen.awaitValue(lifetime) { it.votes[1].count == 0 && !it.meVote }
                // One line per variant: the name, the count, then the voters' usernames. A variant
                // with no votes ends after its count.
                assertEquals("Pizza,2,bob,carol\nSushi,0\nTacos,0", poll.getCSV())
            }
        }
        Unit
    }

    @Test
    fun `a reply in a message's new thread gets its id, the thread opens and the message shows it`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val message = messageVm(workspace, "m1")
                // A thread is opened only once the message says it can be.
                message.canOpenThread.awaitValue(lifetime) { it }
                // The channel's thread panel, which the !! expects to exist once a thread can be
                // opened.
                val panel = message.channelVm.threadPanel.value!!
                // Opens the panel on a preview made from the message, and the thread view model is
                // awaited next.
                panel.open(message.makeThreadPreview())
                val thread = panel.threadVM.awaitNotNull(lifetime)
                // Posts the first reply under the temporary id tmp-t.
                thread.messages.value.applyModification(NewMessage("In a thread", "tmp-t", null, false))
                // The thread's messages property is flattened so the wait follows whichever list
                // it currently holds.
                thread.messages.flatMap(thread) { it }.awaitValue(lifetime) { list -> list.values.any { it.text == "In a thread" && it.id != "tmp-t" } }
                // Waits until the thread's contact is no longer temporary, which is the contact
                // the reply created.
                val contact = thread.contact.awaitValue(lifetime) { !it.isTemporary }
                val content = contact.bridge(workspace.client.arena).resolveOrFetch().content as M2ChannelContentThread
                // A thread view model built from the thread's content shows m1's text as the
                // thread's first message.
                val opened = M2ChannelContentThreadVM.create(workspace.chatVm.channels, content, lifetime, workspace.client, message.me, contact)
                assertEquals("Welcome to general", opened.initialMessageProperty.value.message.text)
                // In the channel, m1 finally points at the new thread by its contact id.
                message.channelVm.messages.value.awaitValue(lifetime) { list -> list.values.single { it.id == "m1" }.thread?.id == contact.id }
            }
        }
        Unit
    }

    @Test
    fun `a to-do is added, checked and removed in the to-do list`() = runBlocking {
        withTimeout(30_000) {
            val todo = signIn().todo
            withContext(ui) {
                // Adds the to-do item by its text.
                todo.add("Buy milk")
                // Waits for an item with a ref and the added text, and single asserts it is the
                // only item.
                val added = todo.currentItems.awaitValue(lifetime) { items -> items.any { it.ref != null && it.record.content.display() == "Buy milk" } }.single()
                // Toggles the item by its text, marking it done.
                todo.toggle("Buy milk", true)
                // Waits until the item with a ref shows the Closed status.
                todo.currentItems.awaitValue(lifetime) { items -> items.any { it.ref != null && it.record.status == TodoStatus.Closed } }
                // Deletes the item through the editor model by its anchor, after which the list
                // must be empty.
                todo.editorVm.model.value!!.deleteItem(added.anchor)
                todo.currentItems.awaitValue(lifetime) { it.isEmpty() }
            }
        }
        Unit
    }

    @Test
    fun `an absence that is created shows in the member's absence view model`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val me = workspace.me.value
                val create = AlterAbsencesVM(lifetime, workspace.client, me.id, null)
                // load runs before any field is set, so the editor starts from the loaded
                // defaults.
                create.load()
                create.description.value = "Off to the sea"
                // save reports success through its result, not by throwing.
                assertTrue(create.save().success)
                // The history is a separate view model over the member's ref, so the new absence
                // has to come back from the server.
                val history = ProfileAbsenceHistoryVM(lifetime, workspace.client, Ref(me.id, me.arenaId, workspace.client.arena))
                history.absences.awaitValue(lifetime) { absences -> absences?.any { it.description == "Off to the sea" } == true }
            }
        }
        Unit
    }

    @Test
    fun `an absence saved as available, unlike its reason's default, still reads available when opened for editing`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val me = workspace.me.value
                val create = AlterAbsencesVM(lifetime, workspace.client, me.id, null)
                create.load()
                create.description.value = "Reachable by phone"
                // Availability is set to true, against the default of the chosen reason.
                create.available.value = true
                assertTrue(create.save().success)
                val history = ProfileAbsenceHistoryVM(lifetime, workspace.client, Ref(me.id, me.arenaId, workspace.client.arena))
                val saved = history.absences.awaitValue(lifetime) { absences -> absences?.any { it.description == "Reachable by phone" } == true }!!
                // A new editor over the saved absence. After load, available must still be true
                // and not be reset to the reason's default.
                val edit = AlterAbsencesVM(lifetime, workspace.client, me.id, saved.single { it.description == "Reachable by phone" })
                edit.load()
                assertTrue(edit.available.value)
            }
        }
        Unit
    }

    @Test
    fun `the code-review list shows the project's reviews`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                // Project p1 of the data, resolved or fetched from the arena.
                val project = Ref<PR_Project>("p1", ProjectArena.prefix, workspace.client.arena).resolveOrFetch()
                val list = ReviewListVMImpl(lifetime, project, client = workspace.client, meLive = workspace.me)
                // reviews is null until the list is set up. After that its elements are awaited
                // until there is at least one.
                val reviews = list.reviews.awaitValue(lifetime) { it != null }!!.elements.awaitValue(lifetime) { it.isNotEmpty() }
                assertEquals(listOf("Serve the review list"), reviews.map { it.review.resolve().title })
            }
        }
        Unit
    }

    @Test
    fun `the review list's quick-filter counts are counted from the stand-in's reviews`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val project = Ref<PR_Project>("p1", ProjectArena.prefix, workspace.client.arena).resolveOrFetch()
                val list = ReviewListVMImpl(lifetime, project, client = workspace.client, meLive = workspace.me)
                val counts = list.reviewCounts.awaitValue(lifetime) { it.isNotEmpty() }
                // The data's one open review counts as needing the member's review, while none is
                // authored by the member.
                assertEquals(mapOf(OPEN to 1, AUTHORED_BY_ME to 0, NEEDS_MY_ATTENTION to 0, NEEDS_MY_REVIEW to 1), counts)
            }
        }
        Unit
    }

    @Test
    fun `the permissions view model reflects the rights the stand-in gives`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val permissions = workspace.permissions
                // Every check below reads the permissions, so the first load is awaited before
                // them.
                permissions.awaitFirstLoad(lifetime)
                val team = Ref<TD_Team>("t1", TeamArena.prefix, workspace.client.arena).resolveOrFetch()
                val bob = Ref<TD_MemberProfile>("2", PeopleArena.prefix, workspace.client.arena).resolveOrFetch()
                // Globally the member may add a team but may not view teams. On team t1 the member
                // may edit, and on member 2 may approve absences but not see their reason.
                assertTrue(permissions.hasPermissionGlobally(AddNewTeam))
                assertFalse(permissions.hasPermissionGlobally(ViewTeams))
                assertTrue(permissions.hasPermission(team, EditTeam))
                assertTrue(permissions.hasPermission(bob, ApproveAbsences, false))
                assertFalse(permissions.hasPermission(bob, ViewAbsenceReason, false))
            }
        }
        Unit
    }

    /** Polls the server until its answer meets the condition (the view models send some changes on their own). */
    private suspend fun <T> eventually(answer: suspend () -> T, until: (T) -> Boolean): T {
        // Repeats the request every 50 ms until the answer meets the condition. Only the test's
        // timeout ends the loop otherwise.
        while (true) {
            answer().let { if (until(it)) return it }
            delay(50)
        }
    }

    /**
     * An executor whose counting calls do nothing, handed to the subscription view models that
     * take one.
     */
    private object Executor : XExecutor {
        override fun incrementExecutionCount() {}
        override fun decrementExecutionCount() {}
    }

    @Test
    fun `the subscriptions of a channel and of the member are created, saved with a change and deleted, and the personal settings change`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            val client = workspace.client
            withContext(ui) {
                val me = workspace.me.value
                val api = client.api.subscriptions()
                // The member's private feed Team news, used as the target feed of the new
                // subscriptions.
                val teamNews = api.privateFeeds(me.identifier).single { it.name == "Team news" }
                // Set for each host in the loop before open is called, and read inside open.
                lateinit var subjects: SubjectsRegistry
                // a listed subscription as the host opens it (none: a new one)
                fun open(parent: SubscriptionsVm, s: SubscriptionDTO?): SubscriptionVm {
                    val editors = parent.editors.value!!
                    // For an existing subscription, the subject info is looked up by its code. For
                    // a new one it stays null.
                    val subject = s?.let { subjects.info(it.subscription.subjectCode) }
                    // An event type is on only if the subscription lists its code. The s!! runs
                    // only when subject is not null, which needs s. A feed property is given only
                    // for personal hosts.
                    return SubscriptionVm(lifetime, parent, s?.application, s?.id, mutableProperty(s?.name ?: ""), mutableProperty(s?.enabled ?: true),
                        mutableProperty(subject), mutableProperty(subject?.events.orEmpty().map { EventTypeVm(it, mutableProperty(it.code in s!!.subscription.eventTypeCodes)) }),
                        mutableProperty(s?.subscription?.filters.orEmpty().map { editors.editorForFilter(lifetime, it) }), subjects, editors,
                        if (parent.host.personal) mutableProperty(s?.privateFeed) else null)
                }
                // The same steps run for channel c1's subscriptions and for the member's personal
                // ones. Each host starts with the one subscription the data lists.
                for ((host, listed) in listOf(ChannelSubscriptionsVmHost(client, "c1") to "Application changes", PersonalSubscriptionsVmHost(client, me) to "New members")) {
                    // Errors are rethrown, so any failure in the view model ends the test.
                    val subscriptions = SubscriptionsVm(lifetime, host, Executor) { throw it }
                    subscriptions.ready.awaitValue(lifetime, true)
                    subjects = subscriptions.subjectsRegistry.value!!
                    assertEquals(listOf(listed), host.getSubscriptions().map { it.name })
                    // choosing the subject builds its event types, all off, and one editor per default filter
                    val new = open(subscriptions, null)
                    new.name.value = "Leavers"
                    new.subjectInfo.value = subjects.info("Members")
                    // Only the leave event is turned on, which gives a single event code in the
                    // saved subscription.
                    new.eventTypes.value.single { it.eventTypeInfo.code == "Profile.Organization.Leave" }.enabled.value = true
                    // feed is null for the channel host, so the safe call sets the feed only for
                    // the personal host.
                    new.feed?.value = teamNews
                    new.save()
                    val created = host.getSubscriptions().single { it.name == "Leavers" }
                    assertEquals(listOf("Profile.Organization.Leave"), created.subscription.eventTypeCodes)
                    assertIs<MemberCommonSubscriptionFilter>(created.subscription.filters.single())
                    // For the channel host both sides are null, so the check holds there as well.
                    assertEquals(new.feed?.value?.id, created.privateFeed?.id)
                    val edit = open(subscriptions, created)
                    edit.name.value = "Members who leave"
                    // The rename is saved first. enabled is changed after save, and the wait below
                    // shows that change also reaches the server with no further save call.
                    edit.save()
                    edit.enabled.value = false
                    eventually({ host.getSubscriptions().single { it.id == created.id } }) { it.name == "Members who leave" && !it.enabled }
                    edit.delete()
                    // After delete, only the data's own subscription is left.
                    assertEquals(listOf(listed), host.getSubscriptions().map { it.name })
                    // a subscription an application made shows the application's rights
                    host.getSubscriptions().filter { it.application != null }.forEach {
                        val rights = open(subscriptions, it).applicationFullRights.prop.awaitValue(lifetime) { rights -> rights != null }!!
                        // The application subscription shows ViewProfile as its one global right.
                        assertEquals(listOf("ViewProfile"), rights.global.authorized!!.rights.rights.map { right -> right.code })
                    }
                }
                // the member's personal settings: the feed of a subject and the events of a target
                val settings = api.personalSubscriptionSettings(me.identifier)
                // The settings hold one subject, whose feed and enabled flag seed the personal
                // view model.
                val members = settings.subjectSettings.single()
                // The single target starts with the events the settings enable.
                val target = api.allPersonalSubscriptionEvents().single().let { t ->
                    PersonalSubscriptionTargetVm(lifetime, me, Executor, { throw it }, client, t.targetCode, t.description, t.events,
                        mutableProperty(t.events.filter { it.eventCode in settings.enabledCodes }))
                }
                val personal = PersonalSubscriptionVm(lifetime, me, Executor, { throw it }, client, subjects.info(members.subjectCode),
                    mutableProperty(members.feed), mutableProperty(members.enabled), listOf(target))
                // One of the two events is selected at the start.
                assertEquals(1 to 2, personal.selected.value to personal.total)
                personal.feed.value = teamNews
                // Changing the feed and enabling every event are sent by the view models
                // themselves, so the test polls until both are stored.
                target.enabledEvents.value = target.allEvents
                eventually({ api.personalSubscriptionSettings(me.identifier) }) { it.subjectSettings.single().feed.id == teamNews.id && it.enabledCodes.size == 2 }
                // After the change both events count as selected.
                assertEquals(2, personal.selected.value)
            }
        }
        Unit
    }

    @Test
    fun `the custom fields of member profiles list, an open enum's values and authors load, and a field is created, updated, archived, restored and deleted`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val me = workspace.me.value
                // The view model of the custom fields of member profiles.
                val fields = ExtendedTypeCustomFieldsVm(lifetime, workspace.client, profileExtendedType, "Member profile fields", { true })
                // The data has one field. Its editor over the resolved field gives the open enum's
                // values and authors.
                val editor = CustomFieldVM(workspace.client, me, lifetime, fields.customFieldRefs.awaitValue(lifetime) { it.isNotEmpty() }.single().resolve())
                val values = editor.openEnumEditVm!!.enumValues.awaitValue(lifetime) { it.isNotEmpty() }
                // The three values come back in this order.
                assertEquals(listOf("Emacs", "Nano", "Vim"), values.map { it.getOrNull()!!.enumValue.value })
                // The authors of the values, read as the first page of up to 10.
                val authors = editor.openEnumEditVm!!.enumValuesAuthors(ClientMatcher.EMPTY, BatchInfo(null, 10)).data
                assertEquals(listOf("Bob", "Carol"), authors.map { it.name.firstName })

                val new = CustomFieldVM(workspace.client, me, lifetime, extendedType = profileExtendedType)
                // A new field with no name fails validation with this message.
                assertContains(assertFailsWith<ParameterValidationException> { new.validate() }.message, "Please specify a non-empty field name")
                new.name.value = "Shoe size"
                new.typeOption.value = CustomFieldVM.TypeOption.number
                // Creates a field named Shoe size of the number type.
                fields.create(new)
                // the arena push of a field the list does not know reloads the list
                val created = fields.customFieldRefs.awaitValue(lifetime) { it.size == 2 }.last()
                // The number type shows as Number.
                assertEquals("Number", created.resolve().type.displayName)
                val edit = CustomFieldVM(workspace.client, me, lifetime, created.resolve())
                edit.name.value = "Shoe size (EU)"
                // Each change below is awaited through the field's own property before the next
                // one is made.
                fields.update(created.id, edit)
                created.property().awaitValue(lifetime) { it.name == "Shoe size (EU)" }
                fields.archive(created.id)
                created.property().awaitValue(lifetime) { it.archived }
                fields.restore(created.id)
                created.property().awaitValue(lifetime) { !it.archived }
                fields.delete(created.id)
                // Deleting the field brings the list back to its one field.
                fields.customFieldRefs.awaitValue(lifetime) { it.size == 1 }
            }
        }
        Unit
    }

    @Test
    fun `a channel's notification settings load, and a changed one reads back in another client`() = runBlocking {
        withTimeout(30_000) {
            val first = signIn()
            val second = signIn()
            withContext(ui) {
                // Channel c1's notification settings for the first client.
                val settings = SettingsVM(lifetime, first.client, ChannelTypeShared(), "c1")
                val loaded = settings.preferences.awaitValue(lifetime) { it.ready }
                // The channel starts subscribed with push on.
                assertTrue(loaded.subscribed && loaded.push)
                settings.alterSetting(push = false)
                // A fresh view model in the second client reads push off, so the change is stored
                // on the server.
                SettingsVM(lifetime, second.client, ChannelTypeShared(), "c1").preferences.awaitValue(lifetime) { it.ready && !it.push }
            }
        }
        Unit
    }

    @Test
    fun `a profile setting the member changes reads back in another client's profile settings`() = runBlocking {
        withTimeout(30_000) {
            val first = signIn()
            val second = signIn()
            withContext(ui) {
                // The settings must be ready before a setting is changed.
                first.profileSettings.ready.awaitValue(lifetime) { it }
                first.profileSettings.alterSetting(EmojisSettings.tone, SkinTone.Dark)
                // The second client sees the new skin tone through its own settings.
                second.profileSettings.getProperty(EmojisSettings.tone).awaitValue(lifetime) { it == SkinTone.Dark }
            }
        }
        Unit
    }

    @Test
    fun `the emojis cache loads the emoji list, decorates the emojis that exist and searches them`() = runBlocking {
        withTimeout(30_000) {
            val emojis = signIn().emojisCache
            withContext(ui) {
                // Waits until the custom emoji party-parrot is among the existing emojis.
                emojis.state.awaitValue(lifetime) { "party-parrot" in emojis.existingEmojis }
                // A known name is replaced by its markdown form, while the unknown :nope: is left
                // as it is.
                assertEquals("hi ${EmojiCommon.emojiInMarkdown("smile")} there :nope:", emojis.decorate("hi :smile: there :nope:"))
                // Searching parrot gives only party-parrot in the first page.
                assertEquals(listOf("party-parrot"), emojis.proxySearch(BatchInfo("0", 10), "parrot").data.map { it.emoji })
            }
        }
        Unit
    }

    @Test
    fun `the emoji change log followed from a version the server has moved past hands on the server's emojis in its first chunk`() = runBlocking {
        withTimeout(30_000) {
            val client = signIn().client
            withContext(ui) {
                val first = CompletableDeferred<EmojiChangeChunk>()
                // A nested lifetime lets the collection stop after its first chunk without ending
                // the test's lifetime.
                val collecting = lifetime.nested()
                // Collects from version 1 while the server is at 2. Since 2 is past 1 and nothing
                // has been read yet, the first chunk lists every name as created and none as
                // deleted.
                launch(collecting, ui) { EmojisChangeLogSource(client, EmojisFullSource(client, 10)).collect(collecting, "1") { first.complete(it) } }
                val chunk = first.await()
                collecting.terminate()
                // The chunk carries the server's version, 2.
                assertEquals(2L, chunk.updateTimeMillis)
                // The created names equal the server's full list, read here as one page of up to
                // 100.
                assertEquals(client.api.emojis().emojiList(BatchInfo("0", 100)).data.toSet(),
                    chunk.data.filter { it.changeType == EmojiChangeType.Created }.map { it.id }.toSet())
            }
        }
        Unit
    }

    @Test
    fun `the frequently used emojis follow the emojis the member uses`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val frequent = workspace.frequentlyUsedEmojis
                // Starts from whatever list the server reports as frequently used.
                val used = workspace.client.api.emojis().frequentlyUsed()
                frequent.awaitValue(lifetime) { it == used }
                workspace.client.api.emojis().reportUsage(listOf("rocket", "tada"))
                // Once usage of rocket and tada is reported, they come before +1.
                frequent.awaitValue(lifetime) { it == listOf("rocket", "tada", "+1") }
            }
        }
        Unit
    }

    @Test
    fun `the applications' menu extensions are listed by menu and their action runs`() = runBlocking {
        withTimeout(30_000) {
            val menus = signIn().menuExtensions
            withContext(ui) {
                // The extensions are keyed by menu id, and Channel.Message holds one.
                val remind = menus.menuExtensions.awaitValue(lifetime) { it.isNotEmpty() }.getValue("Channel.Message").single()
                // Runs that action on message m1 of channel c1.
                val result = menus.executeMenuAction(remind.applicationId, remind.name, ChannelMessageMenuActionContext("Channel.Message", "c1", "m1"))
                assertTrue(result.success)
                // The action succeeds with empty details.
                assertEquals(ApplicationSuccessEmpty, result.details)
            }
        }
        Unit
    }

    @Test
    fun `the location map shows its members' points and its map is replaced, deleted and given back`() = runBlocking {
        withTimeout(30_000) {
            val client = signIn().client
            withContext(ui) {
                // Location l1 of the data, resolved or fetched from the arena.
                val location = Ref<TD_Location>("l1", LocationArena.prefix, client.arena).resolveOrFetch()
                // A picture maps to /d/ plus its picture id, at 800 by 600.
                val map = LocationMapVM(location, client.api.teamDirectory(), client.api.locationMapMemberPoints(),
                    { LocationMapImage("/d/${it.pictureId}", 800, 600) }, true, lifetime)
                // init loads the map, picture and member points before anything is read.
                map.init()
                assertEquals("/d/floor-1", map.locationMapImage.value?.src)
                // Member 1 is placed with number 1, while member 2 has no point.
                assertEquals(listOf("1" to 1), map.markedItems.value.map { it.member.id to it.number })
                assertEquals(listOf("2"), map.unmarkedItems.value.map { it.member.id })
                // Replaces the map's picture, keeping the map id.
                map.alterLocationMap("floor-2")
                assertEquals(TD_LocationMap("map1", "floor-2"), map.locationMap.value)
                // After deletion there is no map and every member is unmarked.
                map.deleteLocationMap()
                assertEquals(null, map.locationMap.value)
                assertEquals(listOf("1", "2"), map.unmarkedItems.value.map { it.member.id })
                // Undoing by the map id brings back the map and member 1's point.
                map.undoLocationMapDeletion("map1")
                assertEquals("map1", map.location.value.mapId)
                assertEquals(listOf("1"), map.markedItems.value.map { it.member.id })
            }
        }
        Unit
    }

    @Test
    fun `the star view model lists the starred items and stars and unstars a member`() = runBlocking {
        withTimeout(30_000) {
            val stars = signIn().starVm
            withContext(ui) {
                // The starred projects, teams and repositories of the data are each awaited until
                // non-empty.
                assertEquals(listOf("Demo"), stars.starredProjects.awaitValue(lifetime) { it.isNotEmpty() }.map { it.name })
                assertEquals(listOf("t1"), stars.starredTeams.awaitValue(lifetime) { it.isNotEmpty() }.map { it.id })
                assertEquals(listOf("demo"), stars.starredRepositories.awaitValue(lifetime) { it.isNotEmpty() })
                // Jobs and hosting sites have only ready flags here, which are awaited.
                stars.starredJobsReady.awaitValue(lifetime, true)
                stars.starredHostingSitesReady.awaitValue(lifetime, true)
                stars.star("2", StarredItemKind.Profile, true)
                // The status is taken after starring, and the unstar below is seen through it.
                val status = stars.status("2", StarredItemKind.Profile)
                // Member 2 must be the only starred profile.
                stars.starredProfiles.awaitValue(lifetime) { profiles -> profiles.map { it.id } == listOf("2") }
                stars.star("2", StarredItemKind.Profile, false)
                status.awaitValue(lifetime) { !it.starred }
                stars.starredProfiles.awaitValue(lifetime) { it.isEmpty() }
            }
        }
        Unit
    }

    @Test
    fun `the star status of a member never starred is not starred and follows a later star`() = runBlocking {
        withTimeout(30_000) {
            val stars = signIn().starVm
            withContext(ui) {
                val status = stars.status("3", StarredItemKind.Profile)
                // Member 3 has never been starred, so the status reads not starred without
                // waiting.
                assertFalse(status.value.starred)
                stars.star("3", StarredItemKind.Profile, true)
                // Starring afterwards shows through the same status.
                status.awaitValue(lifetime) { it.starred }
                stars.starredProfiles.awaitValue(lifetime) { profiles -> profiles.map { it.id } == listOf("3") }
            }
        }
        Unit
    }

    @Test
    fun `a private feed renamed and recoloured in its options reads back renamed and recoloured`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val me = workspace.me.value
                val api = workspace.client.api.subscriptions()
                val feed = api.privateFeeds(me.identifier).single { it.name == "Team news" }
                // The view model is seeded with the feed's id, name and colour.
                val options = PrivateFeedOptionsVm(lifetime, me, workspace.client, Executor, { throw it }, feed.id, feed.name, feed.color, null)
                options.name.value = "Company news"
                options.colorProperty.value = PrivateFeedColor.Green
                // The new name and colour are sent by the view model itself, so the test polls the
                // server until both are stored.
                eventually({ api.privateFeeds(me.identifier).single { it.id == feed.id } }) { it.name == "Company news" && it.color == PrivateFeedColor.Green }
            }
        }
        Unit
    }

    @Test
    fun `a member's custom field value is saved and reads back from the profile's custom field record`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val me = workspace.me.value
                val fields = ExtendedTypeCustomFieldsVm(lifetime, workspace.client, profileExtendedType, "Member profile fields", { true })
                // toModel turns the field refs into editable models, of which there is one.
                val editor = fields.customFieldRefs.awaitValue(lifetime) { it.isNotEmpty() }.toModel().single()
                val profile = Ref<TD_MemberProfile>(me.id, me.arenaId, workspace.client.arena)
                // The member's profile has no custom field values yet.
                assertNull(profile.customFields())
                editor.value.value = OpenEnumCFValue(EnumValueData("v1", "Vim"))
                // The editor's value goes out through a profile update, converted by
                // inputFromModel.
                workspace.client.api.teamDirectory().updateProfile(me.id, customFieldValues = listOf(editor.inputFromModel()))
                // Reading the profile's custom fields again gives back the same value.
                val saved = profile.customFields()!!.toModel().single()
                assertEquals(OpenEnumCFValue(EnumValueData("v1", "Vim")), saved.value.value)
            }
        }
        Unit
    }

    @Test
    fun `a custom availability the member sets shows in the status settings`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                // The time of the last till option.
                val till = workspace.userStatusSettings.tillOptions().last().second
                // the first change may show through the first load of the statuses, the second only through the update stream
                for (available in listOf(true, false)) {
                    workspace.client.api.userStatusService().alterCustomAvailability(available, till)
                    // Waits until the custom status holds each value, then checks its end time
                    // against the one given.
                    val custom = workspace.userStatusSettings.statusVm.awaitValue(lifetime) { it?.custom?.available == available }!!.custom!!
                    assertEquals(till.millis, custom.till.millis)
                }
            }
        }
        Unit
    }

    @Test
    fun `the tiers view model loads the free tier and, on update, a tier the test sets`() = runBlocking {
        withTimeout(30_000) {
            val tiers = signIn().tiers
            withContext(ui) {
                // The first load must finish before the tier is read.
                tiers.awaitFirstLoad(lifetime)
                assertEquals(Tier.Free, tiers.tier.value)
                assertFalse(tiers.hasFeatureLive(TierFeature.PrivateMeetings))
                assertTrue(tiers.canAddNewApplications())
                // Changes the server's tier directly, then asks the view model to update.
                server.tier = Tier.Team
                tiers.update()
                // The Team tier has private meetings, as the tier rules say.
                assertTrue(tiers.hasFeatureLive(TierFeature.PrivateMeetings))
            }
        }
        Unit
    }

    @Test
    fun `the organization view model reads the organization, its contacts and its domain`() = runBlocking {
        withTimeout(30_000) {
            val org = signIn().orgVm
            withContext(ui) {
                assertEquals("Example Org", org.org().name)
                assertEquals("example-org", org.orgContacts().slackWorkspace)
                // The primary domain arrives later, so it is awaited until not null.
                assertEquals("example", org.primaryDomain.awaitNotNull(lifetime))
            }
        }
        Unit
    }

    @Test
    fun `the working-days view model loads the member's schedule`() = runBlocking {
        withTimeout(30_000) {
            val workingDays = signIn().workingDays
            withContext(ui) {
                // The member has one schedule.
                val schedule = workingDays.workingDays.awaitNotNull(lifetime).single()
                // Five of the schedule's days are working days.
                assertEquals(5, schedule.workingDaysSpec.days.count { it.working })
            }
        }
        Unit
    }

    @Test
    fun `the role-rights view model loads the rights by type and by group`() = runBlocking {
        withTimeout(30_000) {
            val roleRights = signIn().roleRights
            withContext(ui) {
                val all = roleRights.allRights.awaitNotNull(lifetime)
                // EditTeam is among the rights of the team right type, and ApproveAbsences is in
                // the Member Absences group.
                assertContains(all.rights.single { it.rightType.typeCode == "TeamRightType" }.rights.map { it.code }, "EditTeam")
                assertContains(all.rightsGroups.single { it.title == "Member Absences" }.rights.map { it.code }, "ApproveAbsences")
            }
        }
        Unit
    }

    @Test
    fun `an existing absence is edited and deleted, and the member's absence view model shows each change`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                // The member's ref, built from the people arena prefix.
                val me = Ref<TD_MemberProfile>(workspace.me.value.id, PeopleArena.prefix, workspace.client.arena)
                // Each call builds a fresh history view model, so each wait reads from the server
                // again.
                val history = { ProfileAbsenceHistoryVM(lifetime, workspace.client, me).absences }
                // The data gives the member one absence, and that absence is edited.
                val edit = AlterAbsencesVM(lifetime, workspace.client, me.id, history().awaitNotNull(lifetime).single())
                edit.load()
                edit.description.value = "Conference fortnight"
                assertTrue(edit.save().success)
                history().awaitValue(lifetime) { absences -> absences?.single()?.description == "Conference fortnight" }
                assertTrue(edit.delete().success)
                // After delete, the history is empty and not null.
                history().awaitValue(lifetime) { it?.isEmpty() == true }
            }
        }
        Unit
    }

    @Test
    fun `the member's reviews show in the review widget and the project's review dashboard`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val client = workspace.client
                // The widget keeps its state in an in-memory store, and its flag is awaited before
                // the dashboard is built on it.
                val widget = ReviewListWidgetVMImpl(lifetime, InMemoryPersistence(), client, Ref(workspace.me.value.id, PeopleArena.prefix, client.arena), null)
                widget.showWidget.awaitValue(lifetime, true)
                val project = Ref<PR_Project>("p1", ProjectArena.prefix, client.arena).resolveOrFetch()
                val dashboard = ReviewDashboardWidgetVM(lifetime, "", widget, project)
                // The dashboard is read only once it says it has loaded.
                dashboard.loaded.awaitValue(lifetime, true)
                // The one review of the data needs the member's review.
                assertEquals(listOf("Serve the review list"), dashboard.needingMyReviewReviews.value.map { it.review.title })
            }
        }
        Unit
    }

    @Test
    fun `a change of a review marked read stays read`() = runBlocking {
        withTimeout(30_000) {
            val client = signIn().client
            withContext(ui) {
                // A modified Main.kt in repository demo, as a change of review r1.
                val change = GitCommitChangeInRepository("demo", GitCommitChange(GitCommitChangeType.MODIFIED, null,
                    GitFile("c2", "/src/Main.kt", "b2", GitEntryType.FILE), "c2", null, null))
                val reading = ReviewChangesReadingVM.create(lifetime, ProjectKey("DEMO"), "r1", client)
                // The change starts unread.
                assertFalse(reading.isRead(lifetime, change).value)
                reading.markAsManualRead(change, true)
                reading.isRead(lifetime, change).awaitValue(lifetime, true)
                // A new view model for the same review reads the change as read, so the mark is
                // stored on the server.
                assertTrue(ReviewChangesReadingVM.create(lifetime, ProjectKey("DEMO"), "r1", client).isRead(lifetime, change).value)
            }
        }
        Unit
    }

    @Test
    fun `the review timeline's jumpers list the review's discussions by state and the unread one`() = runBlocking {
        withTimeout(30_000) {
            val client = signIn().client
            withContext(ui) {
                // The review ref lives in project p1's review arena, and it is resolved first so
                // the jumpers can read it.
                val review = Ref<CodeReviewRecord>("r1", CodeReviewArena.projectArenaId("p1"), client.arena).also { it.resolveOrFetch() }
                val jumpers = ReviewTimelineJumperExtension(lifetime, client, review).providers.associate { it.provider.title to it.provider.items }
                // Waits for the two providers that must be non-empty before reading every
                // provider's current value.
                jumpers.getValue("All discussions").awaitValue(lifetime) { it.isNotEmpty() }
                jumpers.getValue("Unread").awaitValue(lifetime) { it.isNotEmpty() }
                // rm1 is resolved, rm2 is unresolved and unread, and there are no drafts.
                assertEquals(mapOf("Unread" to listOf("rm2"), "All discussions" to listOf("rm1", "rm2"), "Unresolved" to listOf("rm2"),
                    "Resolved" to listOf("rm1"), "Drafts" to emptyList()), jumpers.mapValues { it.value.value })
            }
        }
        Unit
    }

    @Test
    fun `a branch rule saved in the repository settings reads back equal`() = runBlocking {
        withTimeout(30_000) {
            val client = signIn().client
            // A rule for branch main whose quality gate has one approval setting built with 2.
            val rule = BranchSetting(setOf("main"), qualityGate = MergeRequestQualityGateSetting(approvals = listOf(MergeRequestApproval(2))))
            client.saveRepositorySettings(ProjectKey("DEMO"), "demo", listOf(rule))
            // The settings come back as JSON text, and its branches array is parsed back rule by
            // rule.
            val saved = jsonObject(client.api.repositoryService().getRepositorySettings(ProjectKey("DEMO"), "demo").json)
            assertEquals(listOf(rule), saved["branches"]!!.asArray().elements().map { BranchSetting.parse(it.asObject()) })
        }
        Unit
    }

    @Test
    fun `the review page's project filter holds the project and its review list lists the project's reviews`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                // A route to reviews with the query parameter project set to DEMO.
                val router = AsyncRouter.Builder(null, "reviews", listOf("project" to "DEMO"), "")
                // The filters are taken from the route's query, which gives project DEMO.
                val filters = ReviewListFiltersProvider(workspace.client, InMemoryPersistence()).fromQueryParametersOrPersistence(router, null)
                val project = filters.project!!.resolve()
                val list = ReviewListVMImpl(lifetime, project, initialFilters = filters, client = workspace.client, meLive = workspace.me)
                val reviews = list.reviews.awaitValue(lifetime) { it != null }!!.elements.awaitValue(lifetime) { it.isNotEmpty() }
                assertEquals("DEMO" to listOf("Serve the review list"), project.key.key to reviews.map { it.review.resolve().title })
            }
        }
        Unit
    }

    @Test
    fun `the member's emails show, an added email is saved and a verification email is sent to it`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val client = workspace.client
                val me = workspace.me.value
                // The permissions are loaded before the emails view model is built.
                workspace.permissions.awaitFirstLoad(lifetime)
                // Fired after the profile update below, after which the new email's status is
                // awaited.
                val saved = Signal.create<Unit>()
                val contacts = Ref<TD_MemberProfile>(me.id, me.arenaId, client.arena).contacts()!!
                val emails = ProfileEmailsVm(client, workspace, me, true, lifetime, contacts.emails, saved)
                // Starts with one email, verified and used for notifications.
                emails.emailVms.awaitValue(lifetime) { it.singleOrNull()?.run { status == ProfileEmailStatus.VERIFIED && isNotificationEmail } == true }
                // addLine adds a second line at index 1, which is then given the address.
                emails.addLine()
                emails.editEmail(1, "alice@home.example")
                // The profile is saved with every address the view model holds.
                client.api.teamDirectory().updateProfile(me.id, emails = emails.emailVms.value.map { it.address }.toTypedArray())
                saved.fire(Unit)
                // The new email shows as unverified, then as having a verification request sent.
                emails.emailVms.awaitValue(lifetime) { it.getOrNull(1)?.status == ProfileEmailStatus.UNVERIFIED }
                emails.sendVerificationEmail("alice@home.example")
                emails.emailVms.awaitValue(lifetime) { it.getOrNull(1)?.status == ProfileEmailStatus.VERIFICATION_REQUEST_SENT }
            }
        }
        Unit
    }

    @Test
    fun `the projects list shows the unstarred projects with their tags, and a project starred leaves it`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val projects = ProjectsListViewVM(workspace.client, "web")
                // Hands the test's lifetime to the flux as its page.
                val page = object : Lifetimed { override val lifetime = this@WorkspaceJobsTest.lifetime }
                val unstarred = projects.unstarredProjectsFlux(page, "").elements.awaitValue(lifetime) { it.isNotEmpty() }
                // Only Website is unstarred, with the tags web and public.
                assertEquals(listOf("Website" to listOf("web", "public")), unstarred.map { it.project.resolve().name to it.tags.resolve().tags })
                workspace.starVm.star("p2", StarredItemKind.Project, true)
                // A new flux after p2 is starred, checked only once it has stopped loading.
                val after = projects.unstarredProjectsFlux(page, "")
                after.isLoading.awaitValue(lifetime, false)
                assertEquals(0, after.elements.value.size)
            }
        }
        Unit
    }

    @Test
    fun `the landing page lists the member's events, starred birthdays, holidays and absences of the shown day`() = runBlocking {
        withTimeout(30_000) {
            val workspace = signIn()
            withContext(ui) {
                val client = workspace.client
                val me = workspace.me.value
                // Member 2 is starred, so member 2's birthday shows on the day.
                workspace.starVm.star("2", StarredItemKind.Profile, true)
                // The page is the number of days from today to 3 March 2026, so the view shows
                // that day whatever today is.
                val page = mutableProperty(daysBetween(today, aDate("2026-03-03")))
                val day = EventsAndAbsencesVM(lifetime, page, Ref(me.id, me.arenaId, client.arena), client, me)
                assertEquals(listOf("mt1"), day.calendarEvents.awaitValue(lifetime) { it != null }!!.map { it.id })
                assertEquals(listOf("2"), day.birthdays.awaitValue(lifetime) { it != null }!!.map { it.profile.profile.id })
                assertEquals(listOf("Founders' Day"), day.allHolidays.awaitValue(lifetime) { it != null }!!.map { it.resolveOrFetch().name })
                assertEquals(listOf("Conference week"), day.absences.awaitValue(lifetime) { it != null }!!.map { it.description })
                // Four entries in all, one of each kind.
                day.size.awaitValue(lifetime, 4)
            }
        }
        Unit
    }

    @Test
    fun `the token is refreshed through the host when the stand-in lets it expire`() = runBlocking {
        // The server issues tokens that last 60 seconds, so the client asks the host to refresh
        // during sign-in.
        server.tokenSeconds = 60
        val refreshed = mutableListOf<String>()
        // The host records each refreshed access token and still refreshes through the base host.
        val host = object : ExampleHost() {
            override suspend fun refreshToken(token: TokenInfo, wsConfig: WorkspaceConfiguration): TokenInfo =
                super.refreshToken(token, wsConfig).also { refreshed += it.accessToken }
        }
        val workspace = withTimeout(30_000) { signIn(host) }
        // The client's current token is one of the tokens got by refresh.
        assertContains(refreshed, workspace.client.token.accessToken)
    }
}
