/*
 * Shared helpers and the service contract for the team directory. Extension functions decide
 * whether memberships, member locations and working-day periods are active by comparing optional
 * start and end bounds with the current time or date; others format and search profile names and
 * build arena ids for profiles. The TeamDirectory interface declares suspending calls for teams,
 * roles, locations, location maps, memberships, member locations, working days and profiles.
 * Annotations map many of these calls to HTTP routes and required rights, and the deprecated ones
 * name newer client calls. Update calls use KOption so that an omitted value (none) differs from
 * an explicit one, and list queries page through BatchInfo and return a Batch.
 */
package circlet.client.api

import circlet.client.api.td.TD_WorkingDays
import circlet.platform.api.Arena
import circlet.platform.api.ExtArena
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aNow
import circlet.platform.api.arenaIdForExtRecord
import circlet.platform.api.today
import circlet.client.api.fields.CustomFieldInputValue
import circlet.client.api.td.VcsHostingPassword
import circlet.common.people.Gender
import circlet.common.permissions.EditLocations
import circlet.common.permissions.EditRoles
import circlet.common.permissions.ViewLocations
import circlet.common.permissions.ViewRoles
import circlet.common.permissions.ViewTeams
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.KOption.Companion.none
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * Integer codes for merge events, 0 for joined and 1 for left; anything that stores or compares
 * these codes depends on these exact values.
 */
const val MergeEventJoined = 0
const val MergeEventLeft = 1
/**
 * Default workday numbers for a location: five values, 1 through 5.
 */
val TD_Location_DefaultWorkdays = arrayOf(1, 2, 3, 4, 5)
/**
 * Same text that opens the deprecation messages below, which spell it out literally instead of
 * using this constant.
 */
const val LEGACY_PROFILE_METHOD = "Legacy profile method."

/**
 * Both bounds are inclusive and a null bound is open, so a period with no dates is always active.
 * A dateEnd equal to today still counts; a dateEnd of yesterday does not.
 */
fun TD_WorkingDays.active(): Boolean =
    (dateStart == null || dateStart <= today) && (dateEnd == null || dateEnd >= today)
/**
 * Always joins the two names with a space, unlike print(): firstName "Ann" with an empty lastName
 * gives "Ann " with a trailing space.
 */
fun TD_ProfileName.fullName(): String = "$firstName $lastName"

/**
 * An archived membership is never active. Otherwise both bounds are compared inclusively with
 * time, and a null bound is open-ended; for example, activeTill equal to time still counts as
 * active.
 */
fun TD_Membership.active(time: JodaDateTime = aNow) =
    !archived && (activeSince == null || activeSince <= time) && (activeTill == null || activeTill >= time)
/**
 * Requires a non-null activeSince strictly after now, so a membership with no start date is never
 * future.
 */
fun TD_Membership.future() = !archived && activeSince != null && activeSince > aNow
/**
 * False for archived memberships and for those whose activeTill has already passed.
 */
fun TD_Membership.activeOrFuture() = active() || future()

/**
 * Strictly before time: a membership whose activeTill equals time is still active, not outdated. A
 * null activeTill never makes a membership outdated.
 */
fun TD_Membership.outdated(time: JodaDateTime = aNow) = !archived && activeTill != null && activeTill < time

/**
 * Same rule as membership activity, but uses calendar dates against today: inclusive since/till
 * bounds, null meaning open, and archived meaning never active.
 */
fun TD_MemberLocation.active() = !archived && (since == null || since <= today) && (till == null || till >= today)

/**
 * Both checks delegate to the location's type value, so the type alone decides whether a map or a
 * capacity applies.
 */
fun TD_Location.canHaveMap(): Boolean = typeValue().canHaveMap()
fun TD_Location.canHaveCapacity(): Boolean = typeValue().canHaveCapacity()

/**
 * Formats the name chosen by getName, so the result falls back to the main name when no
 * language-specific name matches.
 */
fun TD_MemberProfile.fullname(preferredLanguage: String?): String = getName(preferredLanguage).print()
/**
 * Takes the first language entry whose language id equals preferredLanguage. If no entry matches,
 * or the matching entry's name is null, the profile's main name is used.
 */
fun TD_MemberProfile.getName(preferredLanguage: String?): TD_ProfileName  = languages.firstOrNull { it.language.id == preferredLanguage }?.name ?: name
/**
 * Formats only the profile's main name and ignores all per-language names.
 */
fun TD_MemberProfile.englishFullName(): String = name.print()

/**
 * Both properties wrap the raw id in ProfileIdentifier.Id; me is the shared identifier for the Me
 * case.
 */
val TD_MemberProfile.identifier get() = ProfileIdentifier.Id(id)
val Ref<TD_MemberProfile>.identifier get() = ProfileIdentifier.Id(id)
val me : ProfileIdentifier.Me = ProfileIdentifier.Me

/**
 * Only exactly empty strings count as missing; whitespace does not. ("Ann","Lee") gives "Ann Lee",
 * ("Ann","") gives "Ann", ("","Lee") gives "Lee", and two empty names give "".
 */
fun TD_ProfileName.print(): String = when {
    firstName != "" && lastName != "" -> "$firstName $lastName"
    firstName != "" -> firstName
    else -> lastName
}

/**
 * Shortens the last name to its first character when both parts are present: ("Ann","Lee") gives
 * "Ann L". With one part missing it behaves like print().
 */
fun TD_ProfileName.printShort(): String = when {
    firstName != "" && lastName != "" -> "$firstName ${lastName.take(1)}"
    firstName != "" -> firstName
    else -> lastName
}

/**
 * Splits the query on single spaces and drops blank pieces; each remaining word must hit the first
 * or last name, ignoring case. In Prefix mode, "an le" matches Ann Lee but "nn" does not; in
 * Substr mode "nn" matches. An empty or all-blank query leaves no words, so all() returns true and
 * every name matches.
 */
fun TD_ProfileName.match(query: String, mode: MatchQueryMode): Boolean {
    val qs = query.split(" ").filter { it.isNotBlank() }
    val filter: (String, String) -> Boolean = when (mode) {
        MatchQueryMode.Prefix -> { where, what -> where.startsWith(what, true) }
        MatchQueryMode.Substr -> { where, what -> where.contains(what, true) }
    }
    return qs.all {
        filter(firstName, it) || filter(lastName, it)
    }
}

/**
 * A match in either mode counts; substring mode runs only when prefix mode fails.
 */
fun TD_ProfileName.match(query: String) = match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)

/**
 * Checks the main name and then every language-specific name; language entries with a null name
 * never match.
 */
fun TD_MemberProfile.match(query: String, mode: MatchQueryMode): Boolean {
    return name.match(query, mode) || languages.any { it.name?.match(query, mode) ?: false }
}

/**
 * Same two-mode fallback as for a bare name, applied across the main and language-specific names.
 */
fun TD_MemberProfile.match(query: String) = match(query, MatchQueryMode.Prefix) || match(query, MatchQueryMode.Substr)

/**
 * Plain concatenation with no separator: TeamArena's prefix "Team" with profile id "42" gives
 * "Team42".
 */
fun Arena.profileArenaId(profileId: String) = prefix + profileId
/**
 * Builds the parent arena's profile arena id first, then derives the external-record arena id from
 * it.
 */
fun ExtArena.profileArenaId(profileId: String) = arenaIdForExtRecord(parentArenaId = parent.profileArenaId(profileId))

/**
 * Members marked OldRestMethod keep their legacy routes, and members marked Rest or Http get paths
 * under the team-directory resource. Rights lists the permission classes each annotated call
 * declares.
 */
@OldHttpApi
@HttpApi(resource = "team-directory")
interface TeamDirectory {
    // Results are paged by batchInfo. Each of the three ids narrows the result when given, and the
    // given filters combine as AND.
    @Rest.Query("membership-events")
    @HttpApiDoc("Get/search membership events. Parameters are applied as 'AND' filters.")
    suspend fun membershipEvents(batchInfo: BatchInfo, teamId: String?, locationId: String?, roleId: String?): Batch<TD_MergedEvent>

    // Uses the legacy GET route on profiles; HttpApiName exposes the id parameter under the name
    // "profile".
    @OldRestMethod("profiles", RESTMethodKind.GET)
    @Deprecated("Legacy profile method. Use App.client.profiles.profile(ProfileIdentifier.Id(id)) instead.")
    suspend fun profileById(@HttpApiName("profile") id: String): Ref<TD_MemberProfile>

    // Takes no arguments and resolves the profile for the Me identifier.
    @Deprecated("Legacy profile method. Use App.client.profiles.profile(ProfileIdentifier.me) instead.")
    suspend fun me(): Ref<TD_MemberProfile>

    /**
     * Gets profiles by query string [query] regardless of whether they are members of any team.
     * Whereas [directTeamMembers] searches only among the members of a team identified by [id].
     */
    @OldRestMethod("profiles", RESTMethodKind.QUERY)
    @Deprecated("Legacy profile method. Use App.client.profiles.profiles() instead.")
    suspend fun profiles(batchInfo: BatchInfo, query: String, reportPastMembers: Boolean, teamId: String? = null, locationId: String? = null, roleId: String? = null, meOnTop: Boolean = false, order: ProfileOrder? = null): Batch<Ref<TD_MemberProfile>>

    // Looks up a single profile by its username instead of its id.
    @Deprecated("Legacy profile method. Use App.client.profiles.profile(ProfileIdentifier.Username(username)) instead.")
    suspend fun profileByUsername(username: String): Ref<TD_MemberProfile>

    // Searches manager candidates by term, optionally restricted to a team, with one member id
    // that can be left out of the results.
    @Deprecated("Legacy profile method. Use App.client.memberships().managerCandidates() instead.")
    suspend fun managerCandidates(batchInfo: BatchInfo, term: String, teamId: String? = null, excludedMemberId: String? = null): Batch<Ref<TD_MemberProfile>>

    // Legacy GET route on teams; it returns a reference, not the full record.
    @OldRestMethod("teams", RESTMethodKind.GET)
    @Deprecated("Legacy profile method. Use App.client.teams().teamById() instead.")
    suspend fun teamById(id: String): Ref<TD_Team>

    @Deprecated(message = "This method presumes the uniqueness of [name] which often is not the case")
    @HttpApiDeprecated("This endpoint returns null if there are multiple teams with the same name. Use GET team-directory/teams with parameter 'query'", since = "2019-02-04")
    suspend fun teamByName(name: String): Ref<TD_Team>

    // By default the query is empty and archived teams are left out.
    @OldRestMethod("teams", RESTMethodKind.QUERY)
    @Deprecated("Legacy profile method. Use App.client.teams().teams() instead.")
    suspend fun teams(batchInfo: BatchInfo, query: String = "", withArchived: Boolean = false): Batch<Ref<TD_Team>>

    @OldRestMethod("directTeamMembers", RESTMethodKind.QUERY)
    @Deprecated("Legacy profile method. Use App.client.teams().directTeamMembers() instead.")
    /**
     * Gets profiles of team [id] that match query string [query]
     */
    suspend fun directTeamMembers(batchInfo: BatchInfo, query: String = "", id: String): Batch<Ref<TD_MemberProfile>>

    @Deprecated("Legacy profile method. Use App.client.profiles.findProfiles() instead.")
    suspend fun checkProfileUsernamesExistence(usernames: Array<String>): Array<String>

    // Checks one profile against a list of team ids and returns a single Boolean.
    @Deprecated("Legacy profile method. Use App.client.profiles.checkProfileIsTeamMember() instead.")
    suspend fun checkProfileIsTeamMember(id: String, teamIds: List<String>): Boolean

    // Both calls return plain lists for a profile id with no paging; leads is also excluded from
    // the HTTP API.
    @Deprecated("Legacy profile method. Use App.client.profiles.managers() instead.")
    suspend fun managers(id: String): List<Ref<TD_MemberProfile>>

    @Deprecated("Legacy profile method. Use App.client.profiles.leads() instead.")
    @HttpApiExclude
    suspend fun leads(id: String): List<Ref<TD_MemberProfile>>

    // Paged query; withManager is nullable, so it can also be omitted.
    @Deprecated("Legacy profile method. Use App.client.profiles.reportings() instead.")
    suspend fun reportings(batchInfo: BatchInfo, query: String = "", withManager: Boolean? = null): Batch<Ref<TD_MemberProfile>>

    // Declares all three view rights together. Each id narrows the counts, and the given filters
    // combine as AND.
    @Rest.Query("stats")
    @HttpApiDoc("Get statistics of total members, and members per location, role, and team. Parameters are applied as 'AND' filters.")
    @Rights(ViewTeams::class, ViewLocations::class, ViewRoles::class)
    suspend fun stats(teamId: String?, locationId: String?, roleId: String?): TD_Stats

    // Has both a legacy route and a REST route, so old and new clients reach the same call.
    // Archived roles are left out unless withArchived is true.
    @OldRestMethod("roles", RESTMethodKind.QUERY)
    @Rest.Query("roles")
    @HttpApiDoc("Get/search all roles. Parameters are applied as 'AND' filters.")
    @Rights(ViewRoles::class)
    suspend fun roles(query: String = "", withArchived: Boolean = false): List<Ref<TD_Role>>

    // Returns the full TD_Role, not a reference.
    @OldRestMethod("roles", RESTMethodKind.GET)
    @Rest.Get("roles/{id}")
    @HttpApiDoc("Get a role by id.")
    @Rights(ViewRoles::class)
    suspend fun roleById(id: String): TD_Role

    // Returns the full TD_Location, not a reference.
    @OldRestMethod("locations", RESTMethodKind.GET)
    @Rest.Get("locations/{id}")
    @HttpApiDoc("Get a location by id.")
    @Rights(ViewLocations::class)
    suspend fun locationById(id: String): TD_Location

    // The optional type string narrows the results alongside the query; archived locations are
    // left out by default.
    @OldRestMethod("locations", RESTMethodKind.QUERY)
    @Rest.Query("locations")
    @HttpApiDoc("Get/search all locations. Parameters are applied as 'AND' filters.")
    @Rights(ViewLocations::class)
    suspend fun locations(query: String = "", type: String? = null, withArchived: Boolean = false): List<Ref<TD_Location>>

    // Takes no filters and returns a plain array of every location paired with its time zone.
    @Rest.Query("locations-with-timezone")
    @HttpApiDoc("Get all locations with their time zone.")
    @Rights(ViewLocations::class)
    suspend fun locationsWithTimeZone(): Array<TD_LocationWithTimeZone>

    // Carries no route annotation and takes a map id. locationMapHttp instead takes a location id
    // and is routed under that location.
    suspend fun locationMap(locationMapId: String): TD_LocationMap

    @Rest.Get("locations/{id}/map")
    @HttpApiDoc("Get map for a location id.")
    @Rights(ViewLocations::class)
    suspend fun locationMapHttp(id: String): TD_LocationMap

    // Unmarked members are included unless includeUnmarked is false.
    @Deprecated("Legacy profile method. Use App.client.memberLocationMapPoints().locationMapMembers() instead.")
    suspend fun locationMapMembers(id: String, includeUnmarked: Boolean = true): Array<TD_MemberInLocationMap>

    // Archived equipment types are left out unless withArchived is true.
    @Rest.Query("location-equipment-types")
    @HttpApiDoc("Get all equipment types.")
    suspend fun locationEquipmentTypes(withArchived: Boolean = false): Array<TD_LocationEquipmentType>

    // Keyed by name in the path, not by id. The delete flag picks the direction: true archives the
    // type and false restores it.
    @Rest.Delete("location-equipment-types/name:{name}")
    @HttpApiDoc("Archive/restore location equipment type. Setting delete to true will archive the equipment type, false will restore it.")
    suspend fun deleteLocationEquipmentType(name: String, delete: Boolean)

    // Excluded from the HTTP API, like the two spoken-language calls that follow.
    @Deprecated("Legacy profile method. Use App.client.languages().languages() instead.")
    @HttpApiExclude
    suspend fun languages(): List<Ref<TD_Language>>

    // firstName and lastName are nullable, so a call can set the language entry with either or
    // both names missing.
    @Deprecated("Legacy profile method. Use App.client.languages().updateSpokenLanguage() instead.")
    @HttpApiExclude
    suspend fun alterSpokenLanguage(@HttpApiName("profile") id: String, language: String, firstName: String?, lastName: String?): TD_ProfileLanguage

    @Deprecated("Legacy profile method. Use App.client.languages().deleteSpokenLanguage() instead.")
    @HttpApiExclude
    suspend fun deleteSpokenLanguage(@HttpApiName("profile") id: String, language: String)

    // Only id is required. parentId uses KOption so that none, meaning not passed, is distinct
    // from a given parent id.
    @Deprecated("Legacy profile method. Use App.client.teams().updateTeam() instead.")
    @HttpApiDoc("Update ")
    suspend fun updateTeam(
        id: String,
        teamNameRaw: String? = null,
        teamDescription: String? = null,
        teamEmails: Array<String>? = null,
        parentId: KOption<String> = none(),
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_Team>

    // Only the raw team name is required; the parent is a plain nullable id here, not a KOption.
    @Deprecated("Legacy profile method. Use App.client.teams().create() instead.")
    @HttpApiDoc("Create a team.")
    suspend fun createTeam(
        teamNameRaw: String,
        teamDescription: String? = null,
        teamEmails: Array<String>? = null,
        parentId: String? = null,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_Team>

    // Same parameters as updateTeam except that teamId is nullable; the deprecation text sends
    // creation and updates to separate endpoints.
    @Deprecated("Legacy profile method. Use App.client.teams().create() or App.client.teams().update() instead.")
    @HttpApiDeprecated("Use `POST /team-directory/teams` for creation or `PATCH /team-directory/teams/{id} for updates`", since = "2019-10-19")
    suspend fun alterTeam(teamId: String?, teamNameRaw: String? = null, teamDescription: String? = null, teamEmails: Array<String>? = null, parentId: KOption<String> = none(), customFieldValues: List<CustomFieldInputValue>? = null): Ref<TD_Team>

    // DefaultParameterValues lists no defaults, and the Kotlin signature gives none, so parentId
    // must always be passed, even as null.
    @DefaultParameterValues()
    @Rest.Create("roles")
    @HttpApiDoc("Create a role.")
    @Rights(EditRoles::class)
    suspend fun createRole(name: String, parentId: String?): Ref<TD_Role>

    // A null name is ignored. parentId is a KOption, so none is distinct from a given parent id.
    @DefaultParameterValues()
    @Rest.Update("roles/{id}")
    @HttpApiDoc("Update a role. Optional parameters will be ignored when null, and updated otherwise.")
    @Rights(EditRoles::class)
    suspend fun updateRole(id: String, name: String?, parentId: KOption<String>): Ref<TD_Role>

    // Takes a nullable role id with the same name and parent parameters as updateRole.
    @Deprecated(message = "Use `createRole` or `updateRole`")
    @HttpApiDeprecated("Use `POST /team-directory/roles` for creation or `PATCH /team-directory/roles/{id} for updates`", since = "2019-10-19")
    suspend fun alterRole(roleMid: String?, name: String?, parentId: KOption<String>): Ref<TD_Role>

    // Lists as strings the same null defaults the Kotlin signature gives, for every parameter
    // except name, which stays required; keep the two lists in step when a default changes.
    @DefaultParameterValues(params = [
        DefaultParameterValues.Param(name = "timezone", defaultValue = "null"),
        DefaultParameterValues.Param(name = "workdays", defaultValue = "null"),
        DefaultParameterValues.Param(name = "phones", defaultValue = "null"),
        DefaultParameterValues.Param(name = "emails", defaultValue = "null"),
        DefaultParameterValues.Param(name = "equipment", defaultValue = "null"),
        DefaultParameterValues.Param(name = "description", defaultValue = "null"),
        DefaultParameterValues.Param(name = "address", defaultValue = "null"),
        DefaultParameterValues.Param(name = "type", defaultValue = "null"),
        DefaultParameterValues.Param(name = "parentId", defaultValue = "null"),
        DefaultParameterValues.Param(name = "capacity", defaultValue = "null")
    ])
    // workdays is a nullable array whose elements may themselves be null. Only name is required.
    @Rest.Create("locations")
    @HttpApiDoc("Create a location.")
    @Rights(EditLocations::class)
    suspend fun createLocation(
        name: String,
        timezone: String? = null,
        workdays: Array<Int?>? = null,
        phones: Array<String>? = null,
        emails: Array<String>? = null,
        equipment: Array<String>? = null,
        description: String? = null,
        address: String? = null,
        type: String? = null,
        parentId: String? = null,
        capacity: Int? = null
    ): Ref<TD_Location>

    // Parameters typed as KOption default to KOption.none() and the rest to null, matching the
    // Kotlin signature below.
    @DefaultParameterValues(params = [
        DefaultParameterValues.Param(name = "name", defaultValue = "null"),
        DefaultParameterValues.Param(name = "timezone", defaultValue = "KOption.none()"),
        DefaultParameterValues.Param(name = "customWorkdays", defaultValue = "null"),
        DefaultParameterValues.Param(name = "workdays", defaultValue = "null"),
        DefaultParameterValues.Param(name = "phones", defaultValue = "null"),
        DefaultParameterValues.Param(name = "emails", defaultValue = "null"),
        DefaultParameterValues.Param(name = "equipment", defaultValue = "null"),
        DefaultParameterValues.Param(name = "description", defaultValue = "null"),
        DefaultParameterValues.Param(name = "address", defaultValue = "null"),
        DefaultParameterValues.Param(name = "type", defaultValue = "null"),
        DefaultParameterValues.Param(name = "parentId", defaultValue = "KOption.none()"),
        DefaultParameterValues.Param(name = "mapId", defaultValue = "KOption.none()"),
        DefaultParameterValues.Param(name = "capacity", defaultValue = "KOption.none()")
    ])
    // timezone and parentId are KOption<String>, so they are either none or a value. mapId and
    // capacity are KOption of a nullable type, so they can also carry an explicit null, distinct
    // from none. customWorkdays is a separate nullable flag next to workdays.
    @Rest.Update("locations/{id}")
    @HttpApiDoc("Update a location. Optional parameters will be ignored when null, and updated otherwise.")
    @Rights(EditLocations::class)
    suspend fun updateLocation(
        id: String,
        name: String? = null,
        timezone: KOption<String> = none(),
        customWorkdays: Boolean? = null,
        workdays: Array<Int?>? = null,
        phones: Array<String>? = null,
        emails: Array<String>? = null,
        equipment: Array<String>? = null,
        description: String? = null,
        address: String? = null,
        type: String? = null,
        parentId: KOption<String> = none(),
        mapId: KOption<String?> = none(),
        capacity: KOption<Int?> = none()
    ): Ref<TD_Location>

    // Takes a nullable locationId and otherwise mirrors updateLocation parameter for parameter.
    @Deprecated(message = "Use `createLocation` or `updateLocation`")
    @HttpApiDeprecated("Use `POST /team-directory/locations` for creation or `PATCH /team-directory/locations/{id} for updates`", since = "2019-10-19")
    suspend fun alterLocation(
        locationId: String?,
        name: String? = null,
        timezone: KOption<String> = none(),
        customWorkdays: Boolean? = null,
        workdays: Array<Int?>? = null,
        phones: Array<String>? = null,
        emails: Array<String>? = null,
        equipment: Array<String>? = null,
        description: String? = null,
        address: String? = null,
        type: String? = null,
        parentId: KOption<String> = none(),
        mapId: KOption<String?> = none(),
        capacity: KOption<Int?> = none()
    ): Ref<TD_Location>

    // Points the location's map at a picture id and returns the resulting map.
    @Rest.Update("locations/{id}/map")
    @HttpApiDoc("Update the map for a location.")
    @Rights(EditLocations::class)
    suspend fun alterLocationMap(id: String, mapPictureId: String): TD_LocationMap

    // Places a member at integer x/y coordinates on the given map.
    @Deprecated("Legacy profile method. Use App.client.memberLocationMapPoints().createMemberLocationPoint() instead.")
    suspend fun createMemberLocationPoint(id: String, x: Int, y: Int, mapId: String): Ref<TD_LocationMapPoint>

    // x and y are nullable, and mapId defaults to null.
    @Deprecated("Legacy profile method. Use App.client.memberLocationMapPoints().updateMemberLocationPoint() instead.")
    suspend fun updateMemberLocationPoint(locationPointId: String, id: String, x: Int?, y: Int?, mapId: String? = null): Ref<TD_LocationMapPoint>

    // Takes an explicit delete flag alongside the point id.
    @Deprecated("Legacy profile method. Use App.client.memberLocationMapPoints().deleteMemberLocationPoint() instead.")
    suspend fun deleteMemberLocationPoint(locationPointId: String, delete: Boolean)

    // Excluded from the HTTP API. joined is a KOption with a none default, while left and leftAt
    // are plain nullable values.
    @Deprecated("Legacy profile method. Use App.client.profiles.createProfile() instead.")
    @HttpApiExclude
    suspend fun createProfile(
        username: String,
        firstName: String,
        lastName: String,
        emails: Array<String>? = null,
        phones: Array<String>? = null,
        birthday: JodaDate? = null,
        about: String? = null,
        gender: Gender? = null,
        messengers: Array<String>? = null,
        links: Array<String>? = null,
        notAMember: Boolean? = null,
        joined: KOption<out JodaDate?> = none(),
        left: JodaDate? = null,
        leftAt: JodaDateTime? = null,
        speaksEnglish: Boolean? = null,
        pictureAttachmentId: String? = null,
        avatarCropSquare: AvatarCropSquare? = null,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_MemberProfile>

    // Most optional fields are KOption<out T?>, so none (not passed), a value and an explicit null
    // are three distinct inputs. The array and Boolean fields are plain nullables that default to
    // null.
    @Deprecated("Legacy profile method. Use App.client.profiles.updateProfile() instead.")
    @HttpApiExclude
    suspend fun updateProfile(
        id: String,
        username: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        emails: Array<String>? = null,
        phones: Array<String>? = null,
        birthday: KOption<out JodaDate?> = none(),
        about: String? = null,
        gender: KOption<out Gender?> = none(),
        messengers: Array<String>? = null,
        links: Array<String>? = null,
        notAMember: Boolean? = null,
        joined: KOption<out JodaDate?> = none(),
        left: KOption<out JodaDate?> = none(),
        leftAt: KOption<out JodaDateTime?> = none(),
        speaksEnglish: Boolean? = null,
        pictureAttachmentId: KOption<String?> = none(),
        avatarCropSquare: KOption<AvatarCropSquare?> = none(),
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_MemberProfile>

    // Returns the reference of the deleted profile.
    @Deprecated("Legacy profile method. Use App.client.profiles.deleteProfile() instead.")
    suspend fun delete(id: String): Ref<TD_MemberProfile>

    // lead and requiresApproval default to false. activeSince and activeTill default to null,
    // which TD_Membership.active treats as open bounds once stored on a membership.
    @Deprecated("Legacy profile method. Use App.client.memberships().createMembership() instead.")
    suspend fun createMembership(
        memberId: String,
        teamId: String,
        roleId: String,
        lead: Boolean = false,
        managerId: String? = null,
        activeSince: JodaDateTime? = null,
        activeTill: JodaDateTime? = null,
        previousMembershipId: String? = null,
        requiresApproval: Boolean = false,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_Membership>

    // requiresApproval is a non-null Boolean that defaults to false, so omitting it passes false;
    // the other optional fields use null or none.
    @Deprecated("Legacy profile method. Use App.client.memberships().updateMembership() instead.")
    suspend fun updateMembership(
        id: String,
        memberId: String? = null,
        teamId: String? = null,
        roleId: String? = null,
        lead: Boolean? = null,
        managerId: KOption<String?> = none(),
        activeSince: KOption<out JodaDateTime?> = none(),
        activeTill: KOption<out JodaDateTime?> = none(),
        previousMembershipId: String? = null,
        requiresApproval: Boolean = false,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_Membership>

    // Requires a non-null till, whereas revokeMembership accepts a null one.
    @Deprecated("Legacy profile method. Use App.client.memberships().requestMembershipRevoke() instead.")
    suspend fun requestMembershipRevoke(id: String, till: JodaDateTime)

    // delete defaults to true.
    @Deprecated("Legacy profile method. Use App.client.memberships().deleteMembership() instead.")
    suspend fun deleteMembership(id: String, delete: Boolean = true)

    @Deprecated("Legacy profile method. Use App.client.memberships().revokeMembership() instead.")
    suspend fun revokeMembership(id: String, till: JodaDateTime?)

    @Deprecated("Legacy profile method. Use App.client.memberships().deleteMembershipRequest() instead.")
    suspend fun deleteMembershipRequest(id: String): Ref<TD_Membership>

    // Applies one approved flag to every id in the array.
    @Deprecated("Legacy profile method. Use App.client.memberships().approveMembershipRequests() instead.")
    suspend fun approveMembershipRequests(ids: Array<String>, approved: Boolean)

    @Deprecated("Legacy profile method. Use App.client.memberships().updateMembershipRequest() instead.")
    suspend fun updateMembershipRequest(id: String, approved: Boolean)

    // Each result pairs a profile reference with its membership reference. direct is nullable and
    // defaults to true.
    @Deprecated("Legacy profile method. Use App.client.memberships().membershipRequests() instead.")
    suspend fun membershipRequests(batchInfo: BatchInfo, teamId: String?, direct: Boolean? = true): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>>

    // Every filter is optional. directTeams and directRoles are separate Boolean switches, each
    // defaulting to false, and archived memberships are left out unless withArchived is true.
    @Deprecated("Legacy profile method. Use App.client.memberships().memberships() instead.")
    suspend fun memberships(
        batchInfo: BatchInfo,
        profiles: Array<String>? = null,
        teams: Array<String>? = null,
        directTeams: Boolean = false,
        roles: Array<String>? = null,
        directRoles: Boolean = false,
        since: JodaDate? = null,
        till: JodaDate? = null,
        requiresApproval: Boolean? = null,
        withArchived: Boolean = false
    ): Batch<Ref<TD_Membership>>

    // since and till have no defaults, so callers must pass them, even as null; previousLocation
    // defaults to null.
    @Deprecated("Legacy profile method. Use App.client.memberLocations().createMemberLocation() instead.")
    suspend fun createMemberLocation(
        member: String,
        location: String,
        since: JodaDate?,
        till: JodaDate?,
        previousLocation: String? = null
    ): TD_MemberLocation

    // since and till are KOption with no defaults, so every caller states whether each bound is
    // left alone (none) or set, including to null.
    @Deprecated("Legacy profile method. Use App.client.memberLocations().updateMemberLocation() instead.")
    suspend fun updateMemberLocation(
        id: String,
        member: String?,
        location: String?,
        since: KOption<out JodaDate?>,
        till: KOption<out JodaDate?>,
        previousLocation: String? = null
    ): TD_MemberLocation

    // Paged query with optional profile and location filters and a date range; archived entries
    // are left out unless withArchived is true.
    @Deprecated("Legacy profile method. Use App.client.memberLocations().memberLocations() instead.")
    suspend fun memberLocations(
        batchInfo: BatchInfo,
        profiles: Array<String>? = null,
        locations: Array<String>? = null,
        since: JodaDate? = null,
        till: JodaDate? = null,
        withArchived: Boolean = false
    ): Batch<TD_MemberLocation>

    // delete defaults to true.
    @Deprecated("Legacy profile method. Use App.client.memberLocations().deleteMemberLocation() instead.")
    suspend fun deleteMemberLocation(id: String, delete: Boolean = true)

    // Returns a list of team references rather than a single one.
    @Deprecated("Legacy profile method. Use App.client.teams().archiveTeam() instead.")
    suspend fun archiveTeam(id: String): List<Ref<TD_Team>>

    // Returns a list of location references; routed as an HTTP delete with the title "Archive
    // Location".
    @Rest.Delete("locations/{id}", "Archive Location")
    @HttpApiDoc("Archive a location.")
    @Rights(EditLocations::class)
    suspend fun archiveLocation(id: String): List<Ref<TD_Location>>

    // Returns nothing, unlike archiveLocation, which returns a list of references.
    @Rest.Delete("roles/{id}", "Archive Role")
    @HttpApiDoc("Archive a role.")
    @Rights(EditRoles::class)
    suspend fun archiveRole(id: String)

    // Restores one team by id; restoreTeams takes a list of ids.
    @Deprecated("Legacy profile method. Use App.client.teams().restoreTeam() instead.")
    suspend fun restoreTeam(id: String): Ref<TD_Team>

    @Deprecated("Legacy profile method. Use App.client.teams().restoreTeams() instead.")
    suspend fun restoreTeams(ids: List<String>): List<Ref<TD_Team>>

    // POST route under the location's id; restoreLocations takes a list of ids at a shared route.
    @Http.Post("locations/{id}/restore")
    @HttpApiDoc("Restore an archived location.")
    @Rights(EditLocations::class)
    suspend fun restoreLocation(id: String): Ref<TD_Location>

    @Http.Post("locations/restore", "Restore Multiple")
    @HttpApiDoc("Restore one or more archived locations.")
    @Rights(EditLocations::class)
    suspend fun restoreLocations(ids: List<String>): List<Ref<TD_Location>>

    // POST route under the role's id; returns the restored role's reference.
    @Http.Post("roles/{id}/restore")
    @HttpApiDoc("Restore an archived role.")
    @Rights(EditRoles::class)
    suspend fun restoreRole(id: String): Ref<TD_Role>

    // Returns a list of team references; cancelDisbanding takes the same id and returns nothing.
    @Deprecated("Legacy profile method. Use App.client.teams().disbandTeam() instead.")
    suspend fun disbandTeam(id: String): List<Ref<TD_Team>>

    @Deprecated("Legacy profile method. Use App.client.teams().cancelDisbanding() instead.")
    suspend fun cancelDisbanding(id: String)

    // All three VCS password calls are keyed by profile id and excluded from the HTTP API.
    @Deprecated("Legacy profile method. Use App.client.vcsPasswords().getVcsPassword() instead.")
    @HttpApiExclude
    suspend fun getVcsPassword(profileId: String): VcsHostingPassword

    @Deprecated("Legacy profile method. Use App.client.vcsPasswords().setVcsPassword() instead.")
    @HttpApiExclude
    suspend fun setVcsPassword(profileId: String, password: String)

    @Deprecated("Legacy profile method. Use App.client.vcsPasswords().deleteVcsPassword() instead.")
    @HttpApiExclude
    suspend fun deleteVcsPassword(profileId: String)

    // Both dates are KOption with no defaults, so each must be passed as none or a value; a stored
    // null bound counts as open in TD_WorkingDays.active.
    @Deprecated("Legacy profile method. Use App.client.workingDays().updateWorkingDays() instead.")
    @HttpApiExclude
    suspend fun updateWorkingDays(
        id: String,
        workingDaysId: String,
        dateStart: KOption<out JodaDate?>,
        dateEnd: KOption<out JodaDate?>,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays

    // Dates are plain nullables here; a null bound leaves that side of the period open.
    @Deprecated("Legacy profile method. Use App.client.workingDays().createWorkingDays() instead.")
    @HttpApiExclude
    suspend fun createWorkingDays(
        id: String,
        dateStart: JodaDate?,
        dateEnd: JodaDate?,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays

    // Needs both the owner id and the working-days id.
    @Deprecated("Legacy profile method. Use App.client.workingDays().deleteWorkingDays() instead.")
    @HttpApiExclude
    suspend fun deleteWorkingDays(id: String, workingDaysId: String)

    // Returns every working-days period for the given id as an array, with no paging.
    @Deprecated("Legacy profile method. Use App.client.workingDays().workingDays() instead.")
    @HttpApiExclude
    suspend fun workingDays(id: String): Array<TD_WorkingDays>

    // since is required and non-null here.
    @Deprecated("Legacy profile method. Use App.client.profiles.deactivateProfile() instead.")
    suspend fun fire(id: String, since: JodaDate): Ref<TD_MemberProfile>

    // Both since and at are optional; since is a date and at is a date-time.
    @Deprecated("Legacy profile method. Use App.client.profiles.deactivateProfile() instead.")
    suspend fun deactivate(id: String, since: JodaDate? = null, at: JodaDateTime? = null): Ref<TD_MemberProfile>
}
