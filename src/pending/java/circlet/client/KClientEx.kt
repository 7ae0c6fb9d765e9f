package circlet.client

import circlet.client.api.impl.absence
import circlet.client.api.impl.applications
import circlet.client.api.impl.applicationsMC
import circlet.client.api.impl.authModules
import circlet.client.api.impl.calendarEvents
import circlet.client.api.impl.calendarService
import circlet.client.api.impl.codeViewService
import circlet.client.api.impl.customFieldsService
import circlet.client.api.impl.drafts
import circlet.client.api.impl.emojis
import circlet.client.api.impl.findEverything
import circlet.client.api.impl.fullTextSearch
import circlet.client.api.impl.globalWebhooksService
import circlet.client.api.impl.gpgKeys
import circlet.client.api.impl.m2
import circlet.client.api.impl.me
import circlet.client.api.impl.memberLocations
import circlet.client.api.impl.memberships
import circlet.client.api.impl.notificationSettings
import circlet.client.api.impl.organizationService
import circlet.client.api.impl.permissions
import circlet.client.api.impl.polls
import circlet.client.api.impl.profiles
import circlet.client.api.impl.projectBundles
import circlet.client.api.impl.projectParameters
import circlet.client.api.impl.projectSecrets
import circlet.client.api.impl.projectWebhooksService
import circlet.client.api.impl.projects
import circlet.client.api.impl.publicHolidays
import circlet.client.api.impl.reactions
import circlet.client.api.impl.reactionsV2
import circlet.client.api.impl.repositoryService
import circlet.client.api.impl.repositoryWebhooksService
import circlet.client.api.impl.sshKeys
import circlet.client.api.impl.star
import circlet.client.api.impl.subscriptions
import circlet.client.api.impl.teamDirectory
import circlet.client.api.impl.teams
import circlet.client.api.impl.unfurls
import circlet.client.api.impl.userPresenceService
import circlet.client.api.impl.userStatusService
import circlet.client.api.impl.webhooksService
import circlet.client.api.impl.workingDays
import circlet.platform.client.KCircletClient

/**
 * Each accessor is inline and calls its factory with api on every read, so nothing here caches a
 * service; keep a local val if one instance is needed across calls.
 */
inline val KCircletClient.absence get() = absence(api)

inline val KCircletClient.applications get() = applications(api)

inline val KCircletClient.applicationsMC get() = applicationsMC(api)

inline val KCircletClient.authModules get() = authModules(api)

inline val KCircletClient.calendar get() = calendarService(api)

inline val KCircletClient.calendarEvents get() = calendarEvents(api)

inline val KCircletClient.workingDays get() = workingDays(api)

/**
 * Same factory as calendar; cl and calendar both build a service from calendarService(api), so
 * changing one name's target leaves the other pointing at the old one.
 */
inline val KCircletClient.cl get() = calendarService(api)

inline val KCircletClient.codeView get() = codeViewService(api)

inline val KCircletClient.customFieldsService get() = customFieldsService(api) 

inline val KCircletClient.drafts get() = drafts(api)

inline val KCircletClient.emojis get() = emojis(api)

/**
 * fts is a short alias for fullTextSearch; the suppression only silences the spell checker on the
 * abbreviated name.
 */
@Suppress("SpellCheckingInspection")
inline val KCircletClient.fts get() = fullTextSearch(api)

inline val KCircletClient.webhooks get() = webhooksService(api)

inline val KCircletClient.globalWebhooks get() = globalWebhooksService(api)

/**
 * gte is backed by findEverything, not by a service named after the accessor, so search by the
 * factory name when tracing callers.
 */
inline val KCircletClient.gte get() = findEverything(api)

/**
 * holidays and publicHolidays both call publicHolidays(api); they are two names for the same
 * service.
 */
inline val KCircletClient.holidays get() = publicHolidays(api)

inline val KCircletClient.m2 get() = m2(api)

inline val KCircletClient.me get() = me(api)

inline val KCircletClient.notificationSettings get() = notificationSettings(api)

inline val KCircletClient.organizationService get() = organizationService(api)

inline val KCircletClient.permissions get() = permissions(api)

inline val KCircletClient.polls get() = polls(api)

/**
 * pr is backed by projects(api), the project service, and is unrelated to anything named after
 * pull requests here.
 */
inline val KCircletClient.pr get() = projects(api)

inline val KCircletClient.profiles get() = profiles(api)

inline val KCircletClient.publicHolidays get() = publicHolidays(api)

inline val KCircletClient.teams get() = teams(api)

inline val KCircletClient.projectParameters get() = projectParameters(api)

inline val KCircletClient.projectSecrets get() = projectSecrets(api)

inline val KCircletClient.projectWebhooks get() = projectWebhooksService(api)

/**
 * Kept only for existing callers; the ReplaceWith lets the IDE rewrite uses to reactionsV2, so new
 * code should not read this.
 */
@Deprecated("Use reactionsV2", replaceWith = ReplaceWith("reactionsV2"))
inline val KCircletClient.reactions get() = reactions(api)

inline val KCircletClient.reactionsV2 get() = reactionsV2(api)

inline val KCircletClient.repoService get() = repositoryService(api)

inline val KCircletClient.repositoryWebhooks get() = repositoryWebhooksService(api)

inline val KCircletClient.gpg get() = gpgKeys(api)

inline val KCircletClient.ssh get() = sshKeys(api)

inline val KCircletClient.star get() = star(api)

/**
 * td is backed by teamDirectory(api); teams above is a separate factory and must not be swapped
 * for it.
 */
inline val KCircletClient.td get() = teamDirectory(api)

inline val KCircletClient.memberships get() = memberships(api)

inline val KCircletClient.unfurls get() = unfurls(api)

inline val KCircletClient.userPresence get() = userPresenceService(api)

inline val KCircletClient.userStatusService get() = userStatusService(api)

inline val KCircletClient.memberLocations get() = memberLocations(api)

inline val KCircletClient.subscriptions get() = subscriptions(api)

inline val KCircletClient.projectBundles get() = projectBundles(api)
