/*
 * Lists the named groups that rights are filed under. Each group is a singleton with a display
 * title and a numeric priority. Priorities mostly rise in steps of ten, with some values placed in
 * between. Equality and hashing use the title only, so priority never decides whether two groups
 * match.
 */
package circlet.common.permissions

/**
 * `priority` is a plain Int stored next to the title. Nothing in this class sorts groups by it or
 * checks it for clashes.
 */
abstract class RightGroup(val title: String, val priority: Int) {
    object Members : RightGroup("Members", 0)

    // Subgroups

    object MemberData : RightGroup("Member Data", 10)
    object MemberLanguages : RightGroup("Member Languages", 20)
    object MemberLocations : RightGroup("Member Locations", 30)
    object MemberLocationsOnMap : RightGroup("Member Locations On Map", 40)
    object MemberAbsences : RightGroup("Member Absences", 50)
    /**
     * 55 falls between Member Absences at 50 and Member Authentication Sessions at 60, so this
     * group sits between them when groups are ordered by ascending priority.
     */
    object MemberTeams : RightGroup("Member Teams", 55)
    object MemberAuthSessions : RightGroup("Member Authentication Sessions", 60)
    object MemberWorkingDays : RightGroup("Member Working Days", 70)
    object MemberConsents : RightGroup("Member Consents", 80)
    object MemberPermanentTokens : RightGroup("Member Permanent Tokens", 82)
    object MemberNotificationSettings : RightGroup("Member Notification Settings", 85)
    object TwoFactorAuthentication : RightGroup("Two-Factor Authentication", 86)
    object EmailVerification : RightGroup("E-mail verification", 87)
    object MemberCustomFields : RightGroup("Member Custom Fields", 90)
    object MemberCredentials : RightGroup("Member Credentials", 100)
    object MemberBusinessEntities : RightGroup("Member Business Entities", 110)
    object MemberVacationPeriods : RightGroup("Member Vacation Periods", 120)
    object MemberWiFiCredentials : RightGroup("Member WiFi Credentials", 130)

    // Other scopes

    object Teams : RightGroup("Teams", 140)
    object TeamMembers : RightGroup("Team Members", 150)
    object Positions : RightGroup("Positions", 160)
    object Articles : RightGroup("Articles", 170)
    /**
     * The object name differs from its title, Channels. Code must refer to it as `M2`, while users
     * see the title.
     */
    object M2 : RightGroup("Channels", 180)

    object Application : RightGroup("Application", 190)
    /**
     * Shares priority 190 with Application, so an order by priority alone leaves these two tied.
     */
    object Organization : RightGroup("Organization", 190)
    object BusinessEntities : RightGroup("Business Entities", 200)
    object Locations : RightGroup("Locations", 210)
    object EquipmentTypes : RightGroup("Equipment Types", 220)
    object AbsenceTypes : RightGroup("Absence Types", 230)
    object GlobalCustomFields : RightGroup("Global Custom Fields", 240)
    object FeatureFlags : RightGroup("Feature Flags", 250)
    object UiHints : RightGroup("UI Hints", 260)
    object Loggers : RightGroup("Loggers", 270)
    object Reactions : RightGroup("Reactions", 280)

    object AuthenticationModules : RightGroup("Authentication Modules", 290)

    object Permissions : RightGroup("Permissions", 295)
    object AccessControl : RightGroup("Access Control", 300)
    object Project : RightGroup("Project", 310)
    object ProjectResponsibilities : RightGroup("Project Responsibilities", 340)
    object PrivateProjects : RightGroup("Private Projects", 350)

    object VcsRepositories: RightGroup("Git Repositories", 360)
    object PackageRepositories: RightGroup("Package Repositories", 370)
    object Books : RightGroup("Books", 380)

    object Automation : RightGroup("Automation", 390)
    object ProjectParameters : RightGroup("Project Parameters", 400)
    object ProjectSecrets : RightGroup("Project Secrets", 410)
    /**
     * 415 places Fleet between Project Secrets at 410 and Hosting at 420.
     */
    object Fleet : RightGroup("Fleet", 415)

    object Hosting: RightGroup("Hosting", 420)
    /**
     * Internal uses 1000, far above every other value here, so it comes last in an ascending
     * priority order.
     */
    object Internal : RightGroup("Internal", 1000)

    @Suppress("EqualsOrHashCode")
    override fun equals(other: Any?): Boolean {
        // Groups are compared by title, so two distinct group objects with the same title count as
        // equal even if their priorities differ. `hashCode` also uses the title, which keeps it
        // consistent with this check.
        return this === other || (other is RightGroup && title == other.title)
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
