/*
 * Builds the client's navigation targets. A singleton holds top-level Location objects, each
 * created lazily on first access. It also holds string constants for route segments and query
 * parameter names. Factory functions assemble Locations for knowledge-base books, filtered blog
 * lists, team views and discussion links, putting their optional arguments into a string map. root
 * is the only location not cached here: it is read from PlatformNavigator on every access.
 */
package circlet.client.api

import circlet.platform.api.PlatformNavigator
import libraries.collections.stringMapOf
import runtime.routing.Location

object Navigator {
    /**
     * A custom getter, so each read returns PlatformNavigator.root as it is at that moment.
     */
    val root: Location get() = PlatformNavigator.root

    /**
     * Built once, on first use, through the file-level createZero function.
     */
    val zero: Location by lazy { createZero() }

    val blog: BlogLocation by lazy { BlogLocation("blog") }
    val documents: DraftsLocation by lazy { DraftsLocation("documents", "documents") }
    val emailVerification: EmailVerificationLocation by lazy { EmailVerificationLocation("email_verification") }
    val httpApiPlayground: Location by lazy { Location("httpApiPlayground") }
    val im: ChatsLocation by lazy { ChatsLocation("im") }
    val invitation: InvitationLocation by lazy { InvitationLocation("oauth/auth/join") }
    val invitationLink: InvitationLinkLocation by lazy { InvitationLinkLocation("oauth/auth/invite") }
    val linkLogin: LinkLoginLocation by lazy { LinkLoginLocation("oauth/auth/enter") }
    val m: MembersLocation by lazy { MembersLocation("m", "m") }
    val manage: ManageLocation by lazy { ManageLocation("manage") }
    val onboarding: Location by lazy { Location("onboarding") }
    val p: ProjectsLocation by lazy { ProjectsLocation("p") }
    @Deprecated("Use project packages")
    val packages: PackagesLocation by lazy { PackagesLocation("packages") }
    val personal: PersonalLocation by lazy { PersonalLocation("personal") }
    val preferences: PreferencesLocation by lazy { PreferencesLocation("preferences") }
    val search: SearchLocation by lazy { SearchLocation("search") }
    val kb: KnowledgeBaseLocation by lazy { KnowledgeBaseLocation("kb") }
    val telekom: ConferenceLocation by lazy { ConferenceLocation("telekom") }

    const val DATE_PARAMETER = "date"
    const val LOCATION_PARAMETER = "location"
    const val ROLE_PARAMETER = "role"
    const val TEAM_PARAMETER = "team"

    const val RESTORE_FILTERS_PARAMETER: String = "restore-filters"

    /**
     * The book id becomes part of the path, while folder and article go into the string map under
     * those keys.
     */
    fun book(bookId: String, folder: String? = null, article: String? = null) =
        Location("kb/$bookId", stringMapOf(
            "folder" to folder,
            "article" to article
        ))

    const val INTERNAL = "internal"

    fun blogs(
        since: String?,
        till: String?,
        team: String?,
        location: String?,
        author: String?,
        all: Boolean
    ): Location {
        // The path is the BLOG constant. "all" is put in as "true" only when the flag is set, and
        // otherwise as null, just like any other absent filter.
        return Location(BLOG, stringMapOf(
            "since" to since,
            "till" to till,
            "team" to team,
            "location" to location,
            "author" to author,
            "all" to if (all) "true" else null
        ))
    }

    fun team(team: String? = null,
             location: String? = null,
             role: String? = null,
             path: String? = null,
             date: String? = null
    ) : Location {

        // Both branches below share these four arguments.
        val args = stringMapOf(TEAM_PARAMETER to team, LOCATION_PARAMETER to location, ROLE_PARAMETER to role, DATE_PARAMETER to date)

        // With no path, the id is the first non-null of team, location and role. For example, team
        // null and location "berlin" give "berlin". All three null give a null id, and date never
        // affects the id.
        return if (path.isNullOrEmpty()) {
            val id = team ?: location ?: role
            Location(TEAM, args, id)
        } else {
            // Each non-null value adds its own prefixed piece, in order. For example, team "a" and
            // role "r" give "team:a.role.r", and location "l" alone gives "location:l.".
            val id = "${team?.run { "team:$team." } ?: ""}${location?.run { "location:$location." } ?: ""}${role?.run { "role.$role" } ?: ""}"
            Location("$TEAM/$path", args, id)
        }
    }

    /**
     * Returns null when kind or linkData is null, and for any kind other than "blog" or "code".
     */
    fun discussion(kind: String?, linkData: String?) : Location? {
        return when {
            kind == null || linkData == null  -> null
            kind == "blog" -> Location("blog/$linkData")
            kind == "code" -> {
                // linkData has the form "project/repo/revision"
                val parts = linkData.split('/')
                val pkey = ProjectKey(parts[0])
                val repo = parts[1]
                val revision = parts[2]
                p.project(pkey).revision(repo, revision)
            }
            else -> null
        }
    }

    /**
     * Route segment strings. Several of them repeat literals used by the lazy locations above,
     * such as BLOG and blog.
     */
    const val BLOG = "blog"
    const val DRAFTS = "drafts"
    const val DOCUMENTS = "documents"
    const val EMAIL_VERIFICATION = "email_verification"
    const val HTTP_API_PLAYGROUND = "httpApiPlayground"
    const val IM = "im"
    const val INVITATION = "oauth/auth/join"
    const val ORG_INVITATION = "oauth/auth/invite"
    const val LINK_LOGIN = "oauth/auth/enter"
    const val MANAGE = "manage"
    const val MEMBERS = "m"
    const val OAUTH_LANDING = "oauth/auth"
    const val ONBOARDING = "onboarding"
    const val PACKAGES = "packages"
    const val TABLES = "tables"
    const val KNOWLEDGE_BASE = "kb"
    const val PERSONAL = "personal"
    const val PREFERENCES = "preferences"
    const val PROJECTS = "p"
    const val REDIR = "redir"
    const val SEARCH = "search"
    const val TELEKOM = "telekom"

    const val STATIC_FRAME_LANDING = "iframe-auth.html"

    const val TEAM = "team"
    const val KEYS = "keys"

    const val VCS_FILE = "vcs/file"
    const val VCS_LOG = "vcs/log"

    const val EMOJIS = "emojis"
}

/**
 * Supplies the value for the lazy zero property.
 */
private fun createZero(): Location = ZeroLocationProvider()
