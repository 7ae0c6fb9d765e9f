package circlet.stubs.server

import circlet.client.api.ChatChannel
import circlet.client.api.CustomGenericSubscriptionIn
import circlet.client.api.EventSubjectInfoDTO
import circlet.client.api.LocationArena
import circlet.client.api.PrivateFeed
import circlet.client.api.PrivateFeedColor
import circlet.client.api.ProfileIdentifier
import circlet.client.api.Subscription
import circlet.client.api.SubscriptionDTO
import circlet.client.api.SubscriptionFilter
import circlet.client.api.SubscriptionFilterIn
import circlet.client.api.Subscriptions
import circlet.client.api.TeamArena
import circlet.client.api.apps.AppArena
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilter
import circlet.client.api.subscriptions.ApplicationsSubscriptionFilterIn
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilter
import circlet.client.api.subscriptions.MemberCommonSubscriptionFilterIn
import circlet.client.api.subscriptions.PersonalSubscriptionSettings
import circlet.client.api.subscriptions.PersonalSubscriptionTarget
import circlet.platform.api.Ref

/**
 * The subscriptions of the store: the subjects that custom subscriptions can be made to and the
 * targets of the personal ones, each member's private feeds and personal settings (by member id), and
 * the custom subscriptions of each channel and each member (by channel or member id).
 */
class SubscriptionsData(
    val subjects: List<EventSubjectInfoDTO>,
    val targets: List<PersonalSubscriptionTarget>,
    feeds: Map<String, List<PrivateFeed>>,
    settings: Map<String, PersonalSubscriptionSettings>,
    channels: Map<String, List<SubscriptionDTO>>,
    members: Map<String, List<SubscriptionDTO>>
) {
    val feeds = HashMap(feeds)
    val settings = HashMap(settings)
    val channels = channels.mapValuesTo(HashMap()) { it.value.toMutableList() }
    val members = members.mapValuesTo(HashMap()) { it.value.toMutableList() }
}

/**
 * Custom subscriptions of channels and members, and the members' personal subscription settings. A
 * feed is named by its name; a name that is none of the member's private feeds is the default feed.
 */
class ChannelAndPersonalSubscriptions(private val store: Store) : Subscriptions by notServed() {
    private val data = store.subscriptions

    override suspend fun allSubscriptionSubjects(): List<EventSubjectInfoDTO> = data.subjects

    override suspend fun allPersonalSubscriptionEvents(): List<PersonalSubscriptionTarget> = data.targets

    override suspend fun privateFeeds(profile: ProfileIdentifier): List<PrivateFeed> = data.feeds[id(profile)].orEmpty()

    /** Renames, recolours or gives a new icon to one of a member's private feeds; what is not given stays. */
    override suspend fun updatePrivateFeed(id: String, name: String?, icon: String?, color: PrivateFeedColor?): PrivateFeed = synchronized(data) {
        val (member, feeds) = data.feeds.entries.first { (_, list) -> list.any { it.id == id } }
        val f = feeds.first { it.id == id }
        PrivateFeed(id, name ?: f.name, icon ?: f.icon, color ?: f.color).also { new -> data.feeds[member] = feeds.map { if (it.id == id) new else it } }
    }

    /**
     * Only ChatChannel.FromId is handled here. Any other form of channel fails the cast with a
     * ClassCastException in this stub, while the service also accepts the other ChatChannel forms.
     */
    override suspend fun channelSubscriptions(channel: ChatChannel): List<SubscriptionDTO> = list(data.channels, (channel as ChatChannel.FromId).id)

    override suspend fun createChannelSubscription(channel: ChatChannel, name: String, subscription: CustomGenericSubscriptionIn): SubscriptionDTO =
        create(data.channels, (channel as ChatChannel.FromId).id, name, null, subscription)

    override suspend fun updateChannelSubscription(id: String, name: String?, enabled: Boolean?, subscription: CustomGenericSubscriptionIn?): SubscriptionDTO =
        update(data.channels, id) { it.copy(name = name ?: it.name, enabled = enabled ?: it.enabled, subscription = subscription?.let(::subscription) ?: it.subscription) }

    override suspend fun deleteChannelSubscription(id: String) = delete(data.channels, id)

    override suspend fun personalCustomSubscriptions(profile: ProfileIdentifier): List<SubscriptionDTO> = list(data.members, id(profile))

    override suspend fun createPersonalCustomSubscription(profile: ProfileIdentifier, name: String, feed: String, subscription: CustomGenericSubscriptionIn): SubscriptionDTO =
        create(data.members, id(profile), name, feed(id(profile), feed), subscription)

    override suspend fun updatePersonalCustomSubscription(id: String, name: String?, enabled: Boolean?, feed: String?, subscription: CustomGenericSubscriptionIn?): SubscriptionDTO {
        val member = synchronized(data) { data.members.entries.first { (_, list) -> list.any { it.id == id } }.key }
        return update(data.members, id) {
            it.copy(name = name ?: it.name, enabled = enabled ?: it.enabled, privateFeed = if (feed != null) feed(member, feed) else it.privateFeed,
                subscription = subscription?.let(::subscription) ?: it.subscription)
        }
    }

    override suspend fun deletePersonalCustomSubscription(id: String) = delete(data.members, id)

    override suspend fun personalSubscriptionSettings(profile: ProfileIdentifier): PersonalSubscriptionSettings = synchronized(data) { settings(id(profile)) }

    /** Changes the feed or the enabled state of one subject of the member's settings. */
    override suspend fun updatePersonalSubscriptionSubject(profile: ProfileIdentifier, subjectCode: String, feed: String?, enabled: Boolean?) {
        val member = id(profile)
        val newFeed = feed?.let { name -> data.feeds[member].orEmpty().first { it.name == name } }
        synchronized(data) {
            val s = settings(member)
            data.settings[member] = s.copy(subjectSettings = s.subjectSettings.map {
                if (it.subjectCode != subjectCode) it else it.copy(enabled = enabled ?: it.enabled, feed = newFeed ?: it.feed)
            })
        }
    }

    /** The events enabled of one target become the ones given; those of the other targets stay. */
    override suspend fun updatePersonalSubscriptionTarget(profile: ProfileIdentifier, targetCode: String, eventCodes: List<String>) {
        val ofTarget = data.targets.filter { it.targetCode == targetCode }.flatMap { it.events }.map { it.eventCode }
        synchronized(data) {
            val s = settings(id(profile))
            data.settings[id(profile)] = s.copy(enabledCodes = s.enabledCodes - ofTarget.toSet() + eventCodes)
        }
    }

    /**
     * Only ProfileIdentifier.Id is taken here. Any other identifier, such as Me, fails with a
     * ClassCastException in this stub, while the service resolves it to a member.
     */
    private fun id(profile: ProfileIdentifier) = (profile as ProfileIdentifier.Id).id

    private fun settings(member: String) = data.settings[member] ?: PersonalSubscriptionSettings(emptyList(), emptyList())

    private fun feed(member: String, name: String): PrivateFeed? = data.feeds[member].orEmpty().firstOrNull { it.name == name }

    private fun list(of: MutableMap<String, MutableList<SubscriptionDTO>>, owner: String) = synchronized(data) { of[owner].orEmpty().toList() }

    private fun create(of: MutableMap<String, MutableList<SubscriptionDTO>>, owner: String, name: String, feed: PrivateFeed?, subscription: CustomGenericSubscriptionIn) =
        SubscriptionDTO(store.newId(), name, true, subscription(subscription), feed, null).also { synchronized(data) { of.getOrPut(owner) { ArrayList() } += it } }

    private fun update(of: MutableMap<String, MutableList<SubscriptionDTO>>, id: String, change: (SubscriptionDTO) -> SubscriptionDTO) = synchronized(data) {
        val list = of.values.first { list -> list.any { it.id == id } }
        val i = list.indexOfFirst { it.id == id }
        change(list[i]).also { list[i] = it }
    }

    private fun delete(of: MutableMap<String, MutableList<SubscriptionDTO>>, id: String) {
        synchronized(data) { of.values.forEach { list -> list.removeAll { it.id == id } } }
    }

    /** The subscription as the server keeps it: the filters refer to their records. */
    private fun subscription(input: CustomGenericSubscriptionIn) = Subscription(input.subjectCode, input.filters.map(::filter), input.eventTypeCodes)

    /**
     * Only member and application filters are turned into records. Any other kind of filter input
     * throws UnsupportedOperationException in this stub, while the service accepts every filter
     * kind of its API.
     */
    private fun filter(input: SubscriptionFilterIn): SubscriptionFilter = when (input) {
        is MemberCommonSubscriptionFilterIn -> MemberCommonSubscriptionFilter(input.teams.map { Ref(it, TeamArena.prefix) }, input.locations.map { Ref(it, LocationArena.prefix) })
        is ApplicationsSubscriptionFilterIn -> ApplicationsSubscriptionFilter(input.application?.let { Ref(it, AppArena.prefix) })
        else -> throw UnsupportedOperationException("${input::class.simpleName} is not served by the stand-in")
    }
}
