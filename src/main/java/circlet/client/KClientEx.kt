/*
 * Exposes the client's service accessors as extension properties on KCircletClient, so callers can
 * write client.profiles instead of client.api.profiles(). Every property is an inline getter that
 * forwards to one factory function from circlet.client.api.impl, called on the client's api
 * member. No state is held here: each read of a property calls its factory again, and whatever
 * that factory returns is what the caller gets. Two pairs of properties are aliases that reach the
 * same factory under a second name, so renaming or removing one alias leaves the other in place.
 */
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
 * Being inline, the getter body is copied into each call site, so client.absence compiles to a
 * direct api.absence() call with no extra accessor call in between.
 */
inline val KCircletClient.absence get() = api.absence()

inline val KCircletClient.applications get() = api.applications()

inline val KCircletClient.applicationsMC get() = api.applicationsMC()

inline val KCircletClient.authModules get() = api.authModules()

inline val KCircletClient.calendar get() = api.calendarService()

inline val KCircletClient.calendarEvents get() = api.calendarEvents()

inline val KCircletClient.workingDays get() = api.workingDays()

/**
 * Calls the same calendarService() as calendar above, so the two names are interchangeable at call
 * sites.
 */
inline val KCircletClient.cl get() = api.calendarService()

inline val KCircletClient.codeView get() = api.codeViewService()

inline val KCircletClient.customFieldsService get() = api.customFieldsService() 

inline val KCircletClient.drafts get() = api.drafts()

inline val KCircletClient.emojis get() = api.emojis()

@Suppress("SpellCheckingInspection")
inline val KCircletClient.fts get() = api.fullTextSearch()

inline val KCircletClient.webhooks get() = api.webhooksService()

inline val KCircletClient.globalWebhooks get() = api.globalWebhooksService()

/**
 * The property name differs from its factory: gte forwards to findEverything().
 */
inline val KCircletClient.gte get() = api.findEverything()

inline val KCircletClient.holidays get() = api.publicHolidays()

inline val KCircletClient.m2 get() = api.m2()

inline val KCircletClient.me get() = api.me()

inline val KCircletClient.notificationSettings get() = api.notificationSettings()

inline val KCircletClient.organizationService get() = api.organizationService()

inline val KCircletClient.permissions get() = api.permissions()

inline val KCircletClient.polls get() = api.polls()

inline val KCircletClient.pr get() = api.projects()

inline val KCircletClient.profiles get() = api.profiles()

/**
 * Uses the same factory as holidays, so both names reach publicHolidays().
 */
inline val KCircletClient.publicHolidays get() = api.publicHolidays()

inline val KCircletClient.teams get() = api.teams()

inline val KCircletClient.projectParameters get() = api.projectParameters()

inline val KCircletClient.projectSecrets get() = api.projectSecrets()

inline val KCircletClient.projectWebhooks get() = api.projectWebhooksService()

/**
 * Code that still reads reactions gets a deprecation warning, and the ReplaceWith lets an IDE
 * rewrite the access to reactionsV2. The old factory stays reachable until callers move over.
 */
@Deprecated("Use reactionsV2", replaceWith = ReplaceWith("reactionsV2"))
inline val KCircletClient.reactions get() = api.reactions()

inline val KCircletClient.reactionsV2 get() = api.reactionsV2()

/**
 * Named repoService, this forwards to repositoryService(), while repositoryWebhooks below forwards
 * to a separate webhook factory.
 */
inline val KCircletClient.repoService get() = api.repositoryService()

inline val KCircletClient.repositoryWebhooks get() = api.repositoryWebhooksService()

/**
 * gpg and ssh forward to the key factories gpgKeys() and sshKeys(), and the property names drop
 * the Keys suffix.
 */
inline val KCircletClient.gpg get() = api.gpgKeys()

inline val KCircletClient.ssh get() = api.sshKeys()

inline val KCircletClient.star get() = api.star()

inline val KCircletClient.td get() = api.teamDirectory()

inline val KCircletClient.memberships get() = api.memberships()

inline val KCircletClient.unfurls get() = api.unfurls()

inline val KCircletClient.userPresence get() = api.userPresenceService()

inline val KCircletClient.userStatusService get() = api.userStatusService()

inline val KCircletClient.memberLocations get() = api.memberLocations()

inline val KCircletClient.subscriptions get() = api.subscriptions()

/**
 * New accessors follow the same pattern: import the factory from circlet.client.api.impl, then add
 * an inline getter that calls it on api.
 */
inline val KCircletClient.projectBundles get() = api.projectBundles()
