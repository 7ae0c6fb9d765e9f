/*
 * Catalogues plan features, each with a numeric index, a description, the Tier that grants it and
 * an obsolete flag. Constants are grouped by tier rather than sorted by index, so ordinal and
 * index are unrelated. Lookups or persisted values that must stay stable should go through index.
 */
package circlet.client.api

/**
 * Each index is unique among these constants, but the sequence is not contiguous: it runs from 2
 * to 38 with 15 and 17 absent, and 1 is never used. obsolete defaults to false.
 */
enum class TierFeature(val index: Int, val description: String, val tier: Tier, val obsolete: Boolean = false) {
    GoogleCalendarIntegrationForPersonalCalendars(2, "Google Calendar integration for personal calendars", Tier.Team),
    PurchaseAdditionalCICredits(5, "Purchase additional CI credits", Tier.Team),
    CommitStatusFromExternalBuild(6, "Commit status from external build servers", Tier.Team),
    PackageRepositoryMirroring(14, "Package repository mirroring", Tier.Team),
    PackageRepositoryRetention(37, "Package repository retention policies", Tier.Team),
    ChangePermissionsOfPredefinedRoles(20, "Change permissions of predefined roles", Tier.Team),
    GithubAuthModule(25, "GitHub authentication module", Tier.Team),
    GoogleAuthModule(26, "Google authentication module", Tier.Team),
    HubAuthModule(27, "JetBrains Hub authentication module", Tier.Team),
    JbaAuthModule(28, "JetBrains Account authentication module", Tier.Team),
    PrivateMeetings(34, "Private meetings", Tier.Team),
    ExternalMeetingParticipants(35, "External participants", Tier.Team),

    ProtectedBranches(8, "Protected branches", Tier.Team),

    Office365CalendarIntegration(3, "Office 365 calendar integration", Tier.Organization),
    GoogleCalendarIntegrationForGSuiteCalendars(4, "Google Calendar integration for GSuite calendars", Tier.Organization),
    PushRestrictions(7, "Push restrictions", Tier.Organization),
    QualityGates(9, "Quality gates", Tier.Organization),
    PrivateCustomFields(10, "Private custom fields", Tier.Organization),
    CustomAbsenceTypes(12, "Custom absence types", Tier.Organization),
    PublicPackageRepositories(13, "Public package repository", Tier.Organization),
    CustomFields(16, "Custom fields", Tier.Organization),
    PrivateEntities(18, "Private projects, repositories, etc.", Tier.Organization),
    ComposableProjectParts(19, "Attach repos, books, boards and other entities to other projects", Tier.Organization),
    CustomPermissionRoles(36, "Custom permission roles", Tier.Organization),
    ProjectExternalAutomationWorkers(38, "Project-scoped automation workers", Tier.Organization),

    /**
     * The two deprecated role features are the only ones that pass obsolete = true. Both point to
     * CustomPermissionRoles, index 36.
     */
    @Deprecated("Use CustomPermissionRoles instead")
    CustomProjectRoles(21, "Custom project roles", Tier.Organization, true),

    @Deprecated("Use CustomPermissionRoles instead")
    CustomGlobalRoles(22, "Custom global roles", Tier.Organization, true),

    AzureAuthModule(23, "Azure authentication module", Tier.Organization),
    LdapAuthModule(29, "LDAP authentication module", Tier.Organization),
    OAuth2AuthModule(30, "OAuth 2.0 authentication module", Tier.Organization),
    OpenIDAuthModule(31, "OpenID authentication module", Tier.Organization),
    SamlAuthModule(32, "SAML authentication module", Tier.Organization),
    RoomBooking(33, "Room booking", Tier.Organization),
    CrossRepositoryCodeReviews(24, "Cross-repository code reviews", Tier.Organization),

    /**
     * AbsenceApprovals is the only Enterprise feature. No constant uses Free, Beta or UNKNOWN, so
     * those tiers map to no features here.
     */
    AbsenceApprovals(11, "Absence approvals", Tier.Enterprise);
}
