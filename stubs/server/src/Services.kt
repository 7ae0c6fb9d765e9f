package circlet.stubs.server

import java.lang.reflect.Proxy

/**
 * The services that the dispatcher serves to the member signed in on a connection, by the name
 * their proxies send. Each implements the project's interface; a method the jobs do not call is
 * delegated to [notServed].
 */
fun services(store: Store, memberId: String): Map<String, Any> = mapOf(
    "Me" to MeService(store, memberId),
    "RefService" to Refs(store),
    "FluxService" to Fluxes,
    "TeamDirectory" to Directory(store),
    "Todo" to TodoService(store),
    "FeatureFlags" to Flags(store),
    "Permissions" to Rights(store.rights(memberId), store.roleRights, store.applicationRights),
    "Absence" to Absences(store),
    "CodeReviewService" to Reviews(store, memberId),
    "RepositoryService" to Repositories(store),
    "M2" to Chat(store, memberId),
    "ReactionsV2" to EmojiReactions(store, memberId),
    "Reactions" to ReactionTypes(store),
    "Polls" to PollVotes(store, memberId),
    "UserStatusService" to Statuses(store, memberId),
    "Star" to Stars(store),
    "BillingAdmin" to Billing(store),
    "WorkingDays" to Schedules(store, memberId),
    "OrganizationService" to Organization(store),
    "UserPresenceService" to Presence(store),
    "LocationMapMemberPoints" to MapPoints(store),
    "Settings" to SettingsService(store, memberId),
    "EmailVerification" to Verification(store),
    "Projects" to ProjectList(store),
    "CalendarService" to Calendar(store, memberId),
    "PublicHolidays" to Holidays(store),
    "Emojis" to EmojiSet(store),
    "ApplicationsMC" to AppMenus(store),
    "Profiles" to ProfileLookup(store, memberId),
    "FindEverything" to Finder(store),
    "FullTextSearch" to Searcher(store),
    "Subscriptions" to ChannelAndPersonalSubscriptions(store),
    "CustomFieldsService" to CustomFields(store, memberId),
    "NotificationSettings" to Notifications(store),
)

/** An implementation of T whose every method fails: the stand-in does not serve it. */
inline fun <reified T> notServed(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
    throw UnsupportedOperationException("${T::class.simpleName}.${method.name} is not served by the stand-in")
} as T
