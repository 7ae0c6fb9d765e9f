/*
 * Implements TeamDirectory on the client by turning every interface method into one remote call
 * through the ApiService held in __service. Each method builds a JSON object with jsonObjectNode,
 * putting each argument under a key spelled like its parameter, and sends it with the service name
 * "TeamDirectory" and a method name equal to the Kotlin method's. Methods returning Unit use
 * makeCall and never read the reply. All others use makeCallNotNull with a parser from
 * responseParser, so the reply is decoded into the declared return type through parseAs.
 * Construction registers a version identifier with the service, and nothing else is shared between
 * calls; the private payload, builder and parser classes at the end build request bodies field by
 * field and decode batch replies.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.ProfileOrder
import circlet.client.api.TD_Language
import circlet.client.api.TD_Location
import circlet.client.api.TD_LocationEquipmentType
import circlet.client.api.TD_LocationMap
import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_LocationWithTimeZone
import circlet.client.api.TD_MemberInLocationMap
import circlet.client.api.TD_MemberLocation
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.TD_MergedEvent
import circlet.client.api.TD_ProfileLanguage
import circlet.client.api.TD_Role
import circlet.client.api.TD_Stats
import circlet.client.api.TD_Team
import circlet.client.api.TeamDirectory
import circlet.client.api.fields.CustomFieldInputValue
import circlet.client.api.td.TD_WorkingDays
import circlet.client.api.td.VcsHostingPassword
import circlet.common.people.Gender
import circlet.platform.api.CallContext
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.internalCompat
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.jsonArrayNode
import runtime.json.jsonObjectNode

/**
 * Each call wraps the receiver in a new TeamDirectoryProxy, so each call also runs the proxy's
 * init against this service; callers that want a single registration should keep the returned
 * object rather than calling this again.
 */
fun ApiService.teamDirectory(): TeamDirectory {
    return TeamDirectoryProxy(this)
}

/**
 * The only field is __service. No method stores arguments or replies between calls, so a call's
 * outcome depends only on its own arguments and what the service returns.
 */
class TeamDirectoryProxy(val __service: ApiService) : TeamDirectory {
    init {
        // Runs once per construction, before any method can be used. It pairs the fixed version
        // identifier with the same "TeamDirectory" name that every call below passes as its first
        // argument, so the two strings must stay in step.
        __service.registerVersion("TeamDirectory", "6da8575d79304e7b790c2f4824eb59022bdec678")
    }

    // Turns the JSON reply of a call into the declared result type
    private inline fun <reified T> responseParser(): (JsonElement, CallContext) -> T =
        { json, context -> parseAs<T>(json, context) }

    /**
     * Unlike updateLocation, the target id here is nullable. The four KOption parameters
     * (timezone, parentId, mapId, capacity) are handed to put as KOption objects, so how an unset
     * option differs from a set one is decided by put's overload for KOption, not by this method.
     */
    override suspend fun alterLocation(
        locationId: String?,
        name: String?,
        timezone: KOption<String>,
        customWorkdays: Boolean?,
        workdays: Array<Int?>?,
        phones: Array<String>?,
        emails: Array<String>?,
        equipment: Array<String>?,
        description: String?,
        address: String?,
        type: String?,
        parentId: KOption<String>,
        mapId: KOption<String?>,
        capacity: KOption<Int?>
    ): Ref<TD_Location> {
        // Every call in this class passes the literal true and null after the payload; only
        // makeCallNotNull calls add a fourth argument, the reply parser.
        return __service.makeCallNotNull(
                "TeamDirectory",
                "alterLocation",
                jsonObjectNode {
                    // The keys match the parameter names exactly, and they are what the receiving
                    // side reads, so renaming a Kotlin parameter must not rename the string key
                    // beside it.
                    put("locationId", locationId)
                    put("name", name)
                    put("timezone", timezone)
                    put("customWorkdays", customWorkdays)
                    // workdays is Array<Int?>, so single elements may be null as well as the whole
                    // array; both cases go to put unchanged.
                    put("workdays", workdays)
                    put("phones", phones)
                    put("emails", emails)
                    put("equipment", equipment)
                    put("description", description)
                    put("address", address)
                    put("type", type)
                    put("parentId", parentId)
                    put("mapId", mapId)
                    put("capacity", capacity)
                },
                true,
                null,
                responseParser<Ref<TD_Location>>()
        )
    }

    /**
     * Both ids are required and the reply is decoded as a full TD_LocationMap rather than a Ref,
     * which is what locationMap and locationMapHttp also return.
     */
    override suspend fun alterLocationMap(id: String, mapPictureId: String): TD_LocationMap {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "alterLocationMap",
                jsonObjectNode {
                    put("id", id)
                    put("mapPictureId", mapPictureId)
                },
                true,
                null,
                responseParser<TD_LocationMap>()
        )
    }

    /**
     * The role is named by roleMid, which may be null, whereas updateRole requires an id; parentId
     * is a KOption in both, so leaving the parent unchanged and setting it are told apart by the
     * option itself.
     */
    override suspend fun alterRole(roleMid: String?, name: String?, parentId: KOption<String>): Ref<TD_Role> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "alterRole",
                jsonObjectNode {
                    put("roleMid", roleMid)
                    put("name", name)
                    put("parentId", parentId)
                },
                true,
                null,
                responseParser<Ref<TD_Role>>()
        )
    }

    /**
     * id and language are required; firstName and lastName go to put even when null, because no
     * put below is guarded by a null check.
     */
    override suspend fun alterSpokenLanguage(
        id: String,
        language: String,
        firstName: String?,
        lastName: String?
    ): TD_ProfileLanguage {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "alterSpokenLanguage",
                jsonObjectNode {
                    put("id", id)
                    put("language", language)
                    put("firstName", firstName)
                    put("lastName", lastName)
                },
                true,
                null,
                responseParser<TD_ProfileLanguage>()
        )
    }

    /**
     * Same shape as updateTeam except that teamId is nullable; custom field values take the only
     * non-trivial serialisation path in this method.
     */
    override suspend fun alterTeam(
        teamId: String?,
        teamNameRaw: String?,
        teamDescription: String?,
        teamEmails: Array<String>?,
        parentId: KOption<String>,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_Team> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "alterTeam",
                jsonObjectNode {
                    put("teamId", teamId)
                    put("teamNameRaw", teamNameRaw)
                    put("teamDescription", teamDescription)
                    put("teamEmails", teamEmails)
                    put("parentId", parentId)
                    // Example: customFieldValues = null makes let return null, so put receives
                    // null; a list of two values is turned into a JSON array by
                    // CustomFieldInputValueListJsonifier using the service registry, one
                    // conversion for the whole list.
                    put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
                },
                true,
                null,
                responseParser<Ref<TD_Team>>()
        )
    }

    /**
     * The result is Unit, so makeCall is used without a parser and the reply is never decoded; the
     * method finishes when makeCall returns.
     */
    override suspend fun approveMembershipRequests(ids: Array<String>, approved: Boolean): Unit {
        __service.makeCall(
                "TeamDirectory",
                "approveMembershipRequests",
                jsonObjectNode {
                    // All ids go out in one request as one array, so approving fifty requests
                    // costs one call; an empty array still sends one call.
                    put("ids", ids)
                    put("approved", approved)
                },
                true,
                null
        )
    }

    /**
     * The reply is a list rather than a single Ref, decoded as List<Ref<TD_Location>>; its length
     * is whatever the server returns and can differ from the one id sent.
     */
    override suspend fun archiveLocation(id: String): List<Ref<TD_Location>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "archiveLocation",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<List<Ref<TD_Location>>>()
        )
    }

    /**
     * Unlike archiveTeam and archiveLocation, this returns nothing, so callers get no list of
     * affected roles back.
     */
    override suspend fun archiveRole(id: String): Unit {
        __service.makeCall(
                "TeamDirectory",
                "archiveRole",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null
        )
    }

    /**
     * Decoded as List<Ref<TD_Team>>; disbandTeam and restoreTeams use the same result type.
     */
    override suspend fun archiveTeam(id: String): List<Ref<TD_Team>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "archiveTeam",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<List<Ref<TD_Team>>>()
        )
    }

    /**
     * A Unit call with a single id key; it sends through makeCall, so the reply is ignored.
     */
    override suspend fun cancelDisbanding(id: String): Unit {
        __service.makeCall(
                "TeamDirectory",
                "cancelDisbanding",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null
        )
    }

    /**
     * teamIds is a List here, while most multi-id parameters in this class are Arrays; put
     * receives it as given, and the Boolean reply goes through makeCallNotNull like every other
     * non-Unit result.
     */
    override suspend fun checkProfileIsTeamMember(id: String, teamIds: List<String>): Boolean {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "checkProfileIsTeamMember",
                jsonObjectNode {
                    put("id", id)
                    put("teamIds", teamIds)
                },
                true,
                null,
                responseParser<Boolean>()
        )
    }

    /**
     * The usernames go out as one array and the reply is decoded as Array<String>; which names the
     * reply holds is decided by the server, not filtered here.
     */
    override suspend fun checkProfileUsernamesExistence(usernames: Array<String>): Array<String> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "checkProfileUsernamesExistence",
                jsonObjectNode {
                    put("usernames", usernames)
                },
                true,
                null,
                responseParser<Array<String>>()
        )
    }

    /**
     * Uses plain nullable types throughout, with no KOption, unlike updateLocation; only name is
     * required, and every nullable argument is still sent, as each put is unconditional.
     */
    override suspend fun createLocation(
        name: String,
        timezone: String?,
        workdays: Array<Int?>?,
        phones: Array<String>?,
        emails: Array<String>?,
        equipment: Array<String>?,
        description: String?,
        address: String?,
        type: String?,
        parentId: String?,
        capacity: Int?
    ): Ref<TD_Location> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createLocation",
                jsonObjectNode {
                    put("name", name)
                    put("timezone", timezone)
                    put("workdays", workdays)
                    put("phones", phones)
                    put("emails", emails)
                    put("equipment", equipment)
                    put("description", description)
                    put("address", address)
                    put("type", type)
                    put("parentId", parentId)
                    put("capacity", capacity)
                },
                true,
                null,
                responseParser<Ref<TD_Location>>()
        )
    }

    /**
     * since and till are JodaDate values handed straight to put, whereas MemberLocationsPayload
     * sends dates through internalCompat.
     */
    override suspend fun createMemberLocation(
        member: String,
        location: String,
        since: JodaDate?,
        till: JodaDate?,
        previousLocation: String?
    ): TD_MemberLocation {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createMemberLocation",
                jsonObjectNode {
                    put("member", member)
                    put("location", location)
                    put("since", since)
                    put("till", till)
                    put("previousLocation", previousLocation)
                },
                true,
                null,
                responseParser<TD_MemberLocation>()
        )
    }

    /**
     * x and y are non-null Int here but nullable in updateMemberLocationPoint, so a new point
     * always carries both coordinates.
     */
    override suspend fun createMemberLocationPoint(
        id: String,
        x: Int,
        y: Int,
        mapId: String
    ): Ref<TD_LocationMapPoint> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createMemberLocationPoint",
                jsonObjectNode {
                    put("id", id)
                    put("x", x)
                    put("y", y)
                    put("mapId", mapId)
                },
                true,
                null,
                responseParser<Ref<TD_LocationMapPoint>>()
        )
    }

    /**
     * lead and requiresApproval are non-null Booleans, so they are always sent with a definite
     * value; activeSince and activeTill are date-times, unlike the JodaDate bounds used for member
     * locations.
     */
    override suspend fun createMembership(
        memberId: String,
        teamId: String,
        roleId: String,
        lead: Boolean,
        managerId: String?,
        activeSince: JodaDateTime?,
        activeTill: JodaDateTime?,
        previousMembershipId: String?,
        requiresApproval: Boolean,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_Membership> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createMembership",
                jsonObjectNode {
                    put("memberId", memberId)
                    put("teamId", teamId)
                    put("roleId", roleId)
                    put("lead", lead)
                    put("managerId", managerId)
                    put("activeSince", activeSince)
                    put("activeTill", activeTill)
                    put("previousMembershipId", previousMembershipId)
                    put("requiresApproval", requiresApproval)
                    // Same let-guarded conversion as in alterTeam: null sends null, a non-null
                    // list is jsonified as one array with the service registry.
                    put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
                },
                true,
                null,
                responseParser<Ref<TD_Membership>>()
        )
    }

    /**
     * joined is a KOption even on creation, while birthday, left and leftAt are plain nullable
     * values; that is the only option-typed parameter of this call.
     */
    override suspend fun createProfile(
        username: String,
        firstName: String,
        lastName: String,
        emails: Array<String>?,
        phones: Array<String>?,
        birthday: JodaDate?,
        about: String?,
        gender: Gender?,
        messengers: Array<String>?,
        links: Array<String>?,
        notAMember: Boolean?,
        joined: KOption<out JodaDate?>,
        left: JodaDate?,
        leftAt: JodaDateTime?,
        speaksEnglish: Boolean?,
        pictureAttachmentId: String?,
        avatarCropSquare: AvatarCropSquare?,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_MemberProfile> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createProfile",
                jsonObjectNode {
                    put("username", username)
                    put("firstName", firstName)
                    put("lastName", lastName)
                    put("emails", emails)
                    put("phones", phones)
                    put("birthday", birthday)
                    put("about", about)
                    // gender is the Gender enum or null and reaches put as the enum value itself;
                    // how it is written is up to put's overloads.
                    put("gender", gender)
                    put("messengers", messengers)
                    put("links", links)
                    put("notAMember", notAMember)
                    put("joined", joined)
                    put("left", left)
                    put("leftAt", leftAt)
                    put("speaksEnglish", speaksEnglish)
                    put("pictureAttachmentId", pictureAttachmentId)
                    put("avatarCropSquare", avatarCropSquare)
                    // Custom fields are the last key written; with null they are sent as null, not
                    // skipped.
                    put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
                },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * Only name is required; a null parentId is still sent under the "parentId" key.
     */
    override suspend fun createRole(name: String, parentId: String?): Ref<TD_Role> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createRole",
                jsonObjectNode {
                    put("name", name)
                    put("parentId", parentId)
                },
                true,
                null,
                responseParser<Ref<TD_Role>>()
        )
    }

    /**
     * The team name field is teamNameRaw on the wire too, not "name", matching alterTeam and
     * updateTeam.
     */
    override suspend fun createTeam(
        teamNameRaw: String,
        teamDescription: String?,
        teamEmails: Array<String>?,
        parentId: String?,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_Team> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createTeam",
                jsonObjectNode {
                    put("teamNameRaw", teamNameRaw)
                    put("teamDescription", teamDescription)
                    put("teamEmails", teamEmails)
                    put("parentId", parentId)
                    put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
                },
                true,
                null,
                responseParser<Ref<TD_Team>>()
        )
    }

    /**
     * workingDaysSpec is required and both date bounds are nullable, so a spec may be sent with an
     * open start, an open end, or both open.
     */
    override suspend fun createWorkingDays(
        id: String,
        dateStart: JodaDate?,
        dateEnd: JodaDate?,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "createWorkingDays",
                jsonObjectNode {
                    put("id", id)
                    put("dateStart", dateStart)
                    put("dateEnd", dateEnd)
                    put("workingDaysSpec", workingDaysSpec)
                },
                true,
                null,
                responseParser<TD_WorkingDays>()
        )
    }

    /**
     * since is a date and at is a date-time; both may be null and both keys are still sent.
     */
    override suspend fun deactivate(id: String, since: JodaDate?, at: JodaDateTime?): Ref<TD_MemberProfile> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "deactivate",
                jsonObjectNode {
                    put("id", id)
                    put("since", since)
                    put("at", at)
                },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * Returns a Ref to the profile, decoded from the reply, although the call's purpose is
     * deletion.
     */
    override suspend fun delete(id: String): Ref<TD_MemberProfile> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "delete",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * The delete flag travels with the name; this method only forwards it and returns Unit without
     * reading the reply.
     */
    override suspend fun deleteLocationEquipmentType(name: String, delete: Boolean): Unit {
        __service.makeCall(
                "TeamDirectory",
                "deleteLocationEquipmentType",
                jsonObjectNode {
                    put("name", name)
                    put("delete", delete)
                },
                true,
                null
        )
    }

    /**
     * Same id plus delete-flag shape as deleteMembership and deleteLocationEquipmentType.
     */
    override suspend fun deleteMemberLocation(id: String, delete: Boolean): Unit {
        __service.makeCall(
                "TeamDirectory",
                "deleteMemberLocation",
                jsonObjectNode {
                    put("id", id)
                    put("delete", delete)
                },
                true,
                null
        )
    }

    /**
     * The point is named by locationPointId, the same key updateMemberLocationPoint uses.
     */
    override suspend fun deleteMemberLocationPoint(locationPointId: String, delete: Boolean): Unit {
        __service.makeCall(
                "TeamDirectory",
                "deleteMemberLocationPoint",
                jsonObjectNode {
                    put("locationPointId", locationPointId)
                    put("delete", delete)
                },
                true,
                null
        )
    }

    /**
     * Unit call; whatever the delete flag selects happens on the receiving side.
     */
    override suspend fun deleteMembership(id: String, delete: Boolean): Unit {
        __service.makeCall(
                "TeamDirectory",
                "deleteMembership",
                jsonObjectNode {
                    put("id", id)
                    put("delete", delete)
                },
                true,
                null
        )
    }

    /**
     * Unlike deleteMembership, this returns the affected membership as a Ref.
     */
    override suspend fun deleteMembershipRequest(id: String): Ref<TD_Membership> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "deleteMembershipRequest",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Ref<TD_Membership>>()
        )
    }

    /**
     * The language is sent by its string key next to the profile id; deleteSpokenLanguage and
     * alterSpokenLanguage share these key names.
     */
    override suspend fun deleteSpokenLanguage(id: String, language: String): Unit {
        __service.makeCall(
                "TeamDirectory",
                "deleteSpokenLanguage",
                jsonObjectNode {
                    put("id", id)
                    put("language", language)
                },
                true,
                null
        )
    }

    /**
     * Uses the same profileId key as getVcsPassword and setVcsPassword.
     */
    override suspend fun deleteVcsPassword(profileId: String): Unit {
        __service.makeCall(
                "TeamDirectory",
                "deleteVcsPassword",
                jsonObjectNode {
                    put("profileId", profileId)
                },
                true,
                null
        )
    }

    /**
     * Both the owner id and the workingDaysId are needed, matching updateWorkingDays.
     */
    override suspend fun deleteWorkingDays(id: String, workingDaysId: String): Unit {
        __service.makeCall(
                "TeamDirectory",
                "deleteWorkingDays",
                jsonObjectNode {
                    put("id", id)
                    put("workingDaysId", workingDaysId)
                },
                true,
                null
        )
    }

    /**
     * The whole BatchInfo object goes to put under one key; moving to the next page means calling
     * again with another BatchInfo, as nothing here tracks position.
     */
    override suspend fun directTeamMembers(
        batchInfo: BatchInfo,
        query: String,
        id: String
    ): Batch<Ref<TD_MemberProfile>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "directTeamMembers",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("query", query)
                    put("id", id)
                },
                true,
                null,
                responseParser<Batch<Ref<TD_MemberProfile>>>()
        )
    }

    /**
     * The reply lists the affected teams as Refs, decoded the same way as archiveTeam's.
     */
    override suspend fun disbandTeam(id: String): List<Ref<TD_Team>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "disbandTeam",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<List<Ref<TD_Team>>>()
        )
    }

    /**
     * since is required here, while deactivate accepts a null since.
     */
    override suspend fun fire(id: String, since: JodaDate): Ref<TD_MemberProfile> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "fire",
                jsonObjectNode {
                    put("id", id)
                    put("since", since)
                },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * Uses makeCallNotNull, as TeamDirectory declares a non-null VcsHostingPassword; a reply that
     * is absent fails there instead of reaching the caller.
     */
    override suspend fun getVcsPassword(profileId: String): VcsHostingPassword {
        // profileId is the only key, shared with setVcsPassword and deleteVcsPassword.
        return __service.makeCallNotNull(
                "TeamDirectory",
                "getVcsPassword",
                jsonObjectNode {
                    put("profileId", profileId)
                },
                true,
                null,
                responseParser<VcsHostingPassword>()
        )
    }

    /**
     * Sends an empty object built by jsonObjectNode { }, not a null payload; the same holds for
     * locationsWithTimeZone and me.
     */
    override suspend fun languages(): List<Ref<TD_Language>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "languages",
                jsonObjectNode { },
                true,
                null,
                responseParser<List<Ref<TD_Language>>>()
        )
    }

    /**
     * Returns plain Lists, not Batches, so there is no paging argument; managers has the same
     * shape.
     */
    override suspend fun leads(id: String): List<Ref<TD_MemberProfile>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "leads",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<List<Ref<TD_MemberProfile>>>()
        )
    }

    /**
     * This lookup goes through makeCallNotNull, as TeamDirectory declares a non-null TD_Location;
     * a null reply fails there instead of reaching the caller.
     */
    override suspend fun locationById(id: String): TD_Location {
        // Returns the full TD_Location, whereas restoreLocation and the location lists return
        // Refs.
        return __service.makeCallNotNull(
                "TeamDirectory",
                "locationById",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<TD_Location>()
        )
    }

    /**
     * withArchived is non-null and always sent; the reply is an Array, not a List.
     */
    override suspend fun locationEquipmentTypes(withArchived: Boolean): Array<TD_LocationEquipmentType> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "locationEquipmentTypes",
                jsonObjectNode {
                    put("withArchived", withArchived)
                },
                true,
                null,
                responseParser<Array<TD_LocationEquipmentType>>()
        )
    }

    /**
     * The result is not nullable because this goes through makeCallNotNull.
     */
    override suspend fun locationMap(locationMapId: String): TD_LocationMap {
        // The key here is locationMapId, while locationMapHttp sends the same kind of lookup under
        // "id"; the method names, and so the remote methods, differ too.
        return __service.makeCallNotNull(
                "TeamDirectory",
                "locationMap",
                jsonObjectNode {
                    put("locationMapId", locationMapId)
                },
                true,
                null,
                responseParser<TD_LocationMap>()
        )
    }

    /**
     * The remote method name is "locationMapHttp", kept separate from "locationMap" even though
     * both decode a TD_LocationMap.
     */
    override suspend fun locationMapHttp(id: String): TD_LocationMap {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "locationMapHttp",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<TD_LocationMap>()
        )
    }

    /**
     * includeUnmarked is a required Boolean, so it is always sent with a definite value.
     */
    override suspend fun locationMapMembers(
        id: String,
        includeUnmarked: Boolean
    ): Array<TD_MemberInLocationMap> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "locationMapMembers",
                jsonObjectNode {
                    put("id", id)
                    put("includeUnmarked", includeUnmarked)
                },
                true,
                null,
                responseParser<Array<TD_MemberInLocationMap>>()
        )
    }

    /**
     * query is non-null, so even a search with no text sends a string; a null type is still sent
     * under its key.
     */
    override suspend fun locations(
        query: String,
        type: String?,
        withArchived: Boolean
    ): List<Ref<TD_Location>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "locations",
                jsonObjectNode {
                    put("query", query)
                    put("type", type)
                    put("withArchived", withArchived)
                },
                true,
                null,
                responseParser<List<Ref<TD_Location>>>()
        )
    }

    /**
     * No arguments; the reply is decoded as an Array of TD_LocationWithTimeZone.
     */
    override suspend fun locationsWithTimeZone(): Array<TD_LocationWithTimeZone> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "locationsWithTimeZone",
                jsonObjectNode { },
                true,
                null,
                responseParser<Array<TD_LocationWithTimeZone>>()
        )
    }

    /**
     * Paged like directTeamMembers, with two optional filters that are sent as null when absent.
     */
    override suspend fun managerCandidates(
        batchInfo: BatchInfo,
        term: String,
        teamId: String?,
        excludedMemberId: String?
    ): Batch<Ref<TD_MemberProfile>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "managerCandidates",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("term", term)
                    put("teamId", teamId)
                    put("excludedMemberId", excludedMemberId)
                },
                true,
                null,
                responseParser<Batch<Ref<TD_MemberProfile>>>()
        )
    }

    override suspend fun managers(id: String): List<Ref<TD_MemberProfile>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "managers",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<List<Ref<TD_MemberProfile>>>()
        )
    }

    /**
     * Takes no arguments, so which profile comes back is decided entirely by the service and the
     * context it calls with.
     */
    override suspend fun me(): Ref<TD_MemberProfile> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "me",
                jsonObjectNode { },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * since and till reach put as JodaDate objects, unlike MemberLocationsPayload, which sends
     * internalCompat forms and omits null bounds.
     */
    override suspend fun memberLocations(
        batchInfo: BatchInfo,
        profiles: Array<String>?,
        locations: Array<String>?,
        since: JodaDate?,
        till: JodaDate?,
        withArchived: Boolean
    ): Batch<TD_MemberLocation> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "memberLocations",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("profiles", profiles)
                    put("locations", locations)
                    put("since", since)
                    put("till", till)
                    put("withArchived", withArchived)
                },
                true,
                null,
                responseParser<Batch<TD_MemberLocation>>()
        )
    }

    /**
     * All three filters are nullable and sent even when null; the reply is a Batch of
     * TD_MergedEvent.
     */
    override suspend fun membershipEvents(
        batchInfo: BatchInfo,
        teamId: String?,
        locationId: String?,
        roleId: String?
    ): Batch<TD_MergedEvent> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "membershipEvents",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("teamId", teamId)
                    put("locationId", locationId)
                    put("roleId", roleId)
                },
                true,
                null,
                responseParser<Batch<TD_MergedEvent>>()
        )
    }

    /**
     * Each element of the decoded Batch is a Pair whose first part is the profile Ref and second
     * the membership Ref, so callers read it as first and second.
     */
    override suspend fun membershipRequests(
        batchInfo: BatchInfo,
        teamId: String?,
        direct: Boolean?
    ): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "membershipRequests",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("teamId", teamId)
                    put("direct", direct)
                },
                true,
                null,
                responseParser<Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>>>()
        )
    }

    /**
     * Ten parameters, every one sent; directTeams, directRoles and withArchived are non-null,
     * while requiresApproval is a nullable Boolean that can be sent as null.
     */
    override suspend fun memberships(
        batchInfo: BatchInfo,
        profiles: Array<String>?,
        teams: Array<String>?,
        directTeams: Boolean,
        roles: Array<String>?,
        directRoles: Boolean,
        since: JodaDate?,
        till: JodaDate?,
        requiresApproval: Boolean?,
        withArchived: Boolean
    ): Batch<Ref<TD_Membership>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "memberships",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("profiles", profiles)
                    put("teams", teams)
                    put("directTeams", directTeams)
                    put("roles", roles)
                    put("directRoles", directRoles)
                    put("since", since)
                    put("till", till)
                    put("requiresApproval", requiresApproval)
                    put("withArchived", withArchived)
                },
                true,
                null,
                responseParser<Batch<Ref<TD_Membership>>>()
        )
    }

    /**
     * The result is not nullable because this goes through makeCallNotNull; a null reply fails
     * there.
     */
    override suspend fun profileById(id: String): Ref<TD_MemberProfile> {
        // Looks up by id, while me takes no argument and profileByUsername takes a username; all
        // three decode a Ref<TD_MemberProfile>.
        return __service.makeCallNotNull(
                "TeamDirectory",
                "profileById",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * Same not-null pattern as profileById, keyed by username instead of id.
     */
    override suspend fun profileByUsername(username: String): Ref<TD_MemberProfile> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "profileByUsername",
                jsonObjectNode {
                    put("username", username)
                },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * order is a nullable ProfileOrder passed to put as given; meOnTop and reportPastMembers are
     * always sent.
     */
    override suspend fun profiles(
        batchInfo: BatchInfo,
        query: String,
        reportPastMembers: Boolean,
        teamId: String?,
        locationId: String?,
        roleId: String?,
        meOnTop: Boolean,
        order: ProfileOrder?
    ): Batch<Ref<TD_MemberProfile>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "profiles",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("query", query)
                    put("reportPastMembers", reportPastMembers)
                    put("teamId", teamId)
                    put("locationId", locationId)
                    put("roleId", roleId)
                    put("meOnTop", meOnTop)
                    put("order", order)
                },
                true,
                null,
                responseParser<Batch<Ref<TD_MemberProfile>>>()
        )
    }

    /**
     * withManager is a nullable Boolean, so it may be true, false or null, and all three go to
     * put.
     */
    override suspend fun reportings(
        batchInfo: BatchInfo,
        query: String,
        withManager: Boolean?
    ): Batch<Ref<TD_MemberProfile>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "reportings",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("query", query)
                    put("withManager", withManager)
                },
                true,
                null,
                responseParser<Batch<Ref<TD_MemberProfile>>>()
        )
    }

    /**
     * till is required here, while revokeMembership accepts a null till.
     */
    override suspend fun requestMembershipRevoke(id: String, till: JodaDateTime): Unit {
        __service.makeCall(
                "TeamDirectory",
                "requestMembershipRevoke",
                jsonObjectNode {
                    put("id", id)
                    put("till", till)
                },
                true,
                null
        )
    }

    /**
     * The single-id version returns one Ref; restoreLocations sends a list in one call.
     */
    override suspend fun restoreLocation(id: String): Ref<TD_Location> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "restoreLocation",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Ref<TD_Location>>()
        )
    }

    /**
     * ids is sent as one List in one request; an empty list still makes a call.
     */
    override suspend fun restoreLocations(ids: List<String>): List<Ref<TD_Location>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "restoreLocations",
                jsonObjectNode {
                    put("ids", ids)
                },
                true,
                null,
                responseParser<List<Ref<TD_Location>>>()
        )
    }

    /**
     * Returns the restored role as a Ref, unlike archiveRole, which returns nothing.
     */
    override suspend fun restoreRole(id: String): Ref<TD_Role> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "restoreRole",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Ref<TD_Role>>()
        )
    }

    /**
     * Mirrors restoreLocation for teams.
     */
    override suspend fun restoreTeam(id: String): Ref<TD_Team> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "restoreTeam",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Ref<TD_Team>>()
        )
    }

    /**
     * One call for the whole list, decoded as List<Ref<TD_Team>>.
     */
    override suspend fun restoreTeams(ids: List<String>): List<Ref<TD_Team>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "restoreTeams",
                jsonObjectNode {
                    put("ids", ids)
                },
                true,
                null,
                responseParser<List<Ref<TD_Team>>>()
        )
    }

    /**
     * till is nullable and is sent even when null.
     */
    override suspend fun revokeMembership(id: String, till: JodaDateTime?): Unit {
        __service.makeCall(
                "TeamDirectory",
                "revokeMembership",
                jsonObjectNode {
                    put("id", id)
                    put("till", till)
                },
                true,
                null
        )
    }

    /**
     * The result is not nullable because this goes through makeCallNotNull.
     */
    override suspend fun roleById(id: String): TD_Role {
        // Returns the whole TD_Role, unlike roles, which returns a List of Refs.
        return __service.makeCallNotNull(
                "TeamDirectory",
                "roleById",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<TD_Role>()
        )
    }

    /**
     * Not paged: the full List comes back in one reply.
     */
    override suspend fun roles(query: String, withArchived: Boolean): List<Ref<TD_Role>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "roles",
                jsonObjectNode {
                    put("query", query)
                    put("withArchived", withArchived)
                },
                true,
                null,
                responseParser<List<Ref<TD_Role>>>()
        )
    }

    /**
     * The password string is put into the payload unchanged, with no transformation in this
     * method.
     */
    override suspend fun setVcsPassword(profileId: String, password: String): Unit {
        __service.makeCall(
                "TeamDirectory",
                "setVcsPassword",
                jsonObjectNode {
                    put("profileId", profileId)
                    put("password", password)
                },
                true,
                null
        )
    }

    /**
     * All three filters may be null at once; the single TD_Stats reply is decoded with
     * makeCallNotNull.
     */
    override suspend fun stats(teamId: String?, locationId: String?, roleId: String?): TD_Stats {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "stats",
                jsonObjectNode {
                    put("teamId", teamId)
                    put("locationId", locationId)
                    put("roleId", roleId)
                },
                true,
                null,
                responseParser<TD_Stats>()
        )
    }

    /**
     * The result is not nullable because this goes through makeCallNotNull.
     */
    override suspend fun teamById(id: String): Ref<TD_Team> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "teamById",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Ref<TD_Team>>()
        )
    }

    /**
     * The result is not nullable because this goes through makeCallNotNull.
     */
    override suspend fun teamByName(name: String): Ref<TD_Team> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "teamByName",
                jsonObjectNode {
                    put("name", name)
                },
                true,
                null,
                responseParser<Ref<TD_Team>>()
        )
    }

    /**
     * query is required and withArchived always sent; paging is driven by the BatchInfo passed in.
     */
    override suspend fun teams(
        batchInfo: BatchInfo,
        query: String,
        withArchived: Boolean
    ): Batch<Ref<TD_Team>> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "teams",
                jsonObjectNode {
                    put("batchInfo", batchInfo)
                    put("query", query)
                    put("withArchived", withArchived)
                },
                true,
                null,
                responseParser<Batch<Ref<TD_Team>>>()
        )
    }

    /**
     * Same fourteen keys as alterLocation, except that the first is "id" and is required.
     */
    override suspend fun updateLocation(
        id: String,
        name: String?,
        timezone: KOption<String>,
        customWorkdays: Boolean?,
        workdays: Array<Int?>?,
        phones: Array<String>?,
        emails: Array<String>?,
        equipment: Array<String>?,
        description: String?,
        address: String?,
        type: String?,
        parentId: KOption<String>,
        mapId: KOption<String?>,
        capacity: KOption<Int?>
    ): Ref<TD_Location> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateLocation",
                jsonObjectNode {
                    put("id", id)
                    put("name", name)
                    put("timezone", timezone)
                    put("customWorkdays", customWorkdays)
                    put("workdays", workdays)
                    put("phones", phones)
                    put("emails", emails)
                    put("equipment", equipment)
                    put("description", description)
                    put("address", address)
                    put("type", type)
                    put("parentId", parentId)
                    put("mapId", mapId)
                    put("capacity", capacity)
                },
                true,
                null,
                responseParser<Ref<TD_Location>>()
        )
    }

    /**
     * member and location are plain nullable strings, while since and till are KOption<out
     * JodaDate?>, so a bound can be left untouched or explicitly set, including set to null.
     */
    override suspend fun updateMemberLocation(
        id: String,
        member: String?,
        location: String?,
        since: KOption<out JodaDate?>,
        till: KOption<out JodaDate?>,
        previousLocation: String?
    ): TD_MemberLocation {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateMemberLocation",
                jsonObjectNode {
                    put("id", id)
                    put("member", member)
                    put("location", location)
                    put("since", since)
                    put("till", till)
                    put("previousLocation", previousLocation)
                },
                true,
                null,
                responseParser<TD_MemberLocation>()
        )
    }

    /**
     * Both the point's locationPointId and an id are required; x, y and mapId are nullable, so a
     * move may send only some of them as non-null.
     */
    override suspend fun updateMemberLocationPoint(
        locationPointId: String,
        id: String,
        x: Int?,
        y: Int?,
        mapId: String?
    ): Ref<TD_LocationMapPoint> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateMemberLocationPoint",
                jsonObjectNode {
                    put("locationPointId", locationPointId)
                    put("id", id)
                    put("x", x)
                    put("y", y)
                    put("mapId", mapId)
                },
                true,
                null,
                responseParser<Ref<TD_LocationMapPoint>>()
        )
    }

    /**
     * requiresApproval stays a non-null Boolean even in the update, so it is always sent with a
     * definite value; managerId and both activity bounds use KOption.
     */
    override suspend fun updateMembership(
        id: String,
        memberId: String?,
        teamId: String?,
        roleId: String?,
        lead: Boolean?,
        managerId: KOption<String?>,
        activeSince: KOption<out JodaDateTime?>,
        activeTill: KOption<out JodaDateTime?>,
        previousMembershipId: String?,
        requiresApproval: Boolean,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_Membership> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateMembership",
                jsonObjectNode {
                    put("id", id)
                    put("memberId", memberId)
                    put("teamId", teamId)
                    put("roleId", roleId)
                    put("lead", lead)
                    put("managerId", managerId)
                    put("activeSince", activeSince)
                    put("activeTill", activeTill)
                    put("previousMembershipId", previousMembershipId)
                    put("requiresApproval", requiresApproval)
                    put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
                },
                true,
                null,
                responseParser<Ref<TD_Membership>>()
        )
    }

    /**
     * Single-request counterpart of approveMembershipRequests, which sends an array of ids.
     */
    override suspend fun updateMembershipRequest(id: String, approved: Boolean): Unit {
        __service.makeCall(
                "TeamDirectory",
                "updateMembershipRequest",
                jsonObjectNode {
                    put("id", id)
                    put("approved", approved)
                },
                true,
                null
        )
    }

    /**
     * Dates, gender, picture and crop are KOption here, although in createProfile most of them are
     * plain nullable; the option type lets a caller leave a field as it is.
     */
    override suspend fun updateProfile(
        id: String,
        username: String?,
        firstName: String?,
        lastName: String?,
        emails: Array<String>?,
        phones: Array<String>?,
        birthday: KOption<out JodaDate?>,
        about: String?,
        gender: KOption<out Gender?>,
        messengers: Array<String>?,
        links: Array<String>?,
        notAMember: Boolean?,
        joined: KOption<out JodaDate?>,
        left: KOption<out JodaDate?>,
        leftAt: KOption<out JodaDateTime?>,
        speaksEnglish: Boolean?,
        pictureAttachmentId: KOption<String?>,
        avatarCropSquare: KOption<AvatarCropSquare?>,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_MemberProfile> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateProfile",
                jsonObjectNode {
                    put("id", id)
                    put("username", username)
                    put("firstName", firstName)
                    put("lastName", lastName)
                    put("emails", emails)
                    put("phones", phones)
                    put("birthday", birthday)
                    put("about", about)
                    put("gender", gender)
                    put("messengers", messengers)
                    put("links", links)
                    put("notAMember", notAMember)
                    put("joined", joined)
                    put("left", left)
                    put("leftAt", leftAt)
                    put("speaksEnglish", speaksEnglish)
                    put("pictureAttachmentId", pictureAttachmentId)
                    put("avatarCropSquare", avatarCropSquare)
                    put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
                },
                true,
                null,
                responseParser<Ref<TD_MemberProfile>>()
        )
    }

    /**
     * name is plain nullable and parentId a KOption, the same pair alterRole sends.
     */
    override suspend fun updateRole(
        id: String,
        name: String?,
        parentId: KOption<String>
    ): Ref<TD_Role> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateRole",
                jsonObjectNode {
                    put("id", id)
                    put("name", name)
                    put("parentId", parentId)
                },
                true,
                null,
                responseParser<Ref<TD_Role>>()
        )
    }

    /**
     * Same as alterTeam with a required id under the key "id".
     */
    override suspend fun updateTeam(
        id: String,
        teamNameRaw: String?,
        teamDescription: String?,
        teamEmails: Array<String>?,
        parentId: KOption<String>,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_Team> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateTeam",
                jsonObjectNode {
                    put("id", id)
                    put("teamNameRaw", teamNameRaw)
                    put("teamDescription", teamDescription)
                    put("teamEmails", teamEmails)
                    put("parentId", parentId)
                    put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
                },
                true,
                null,
                responseParser<Ref<TD_Team>>()
        )
    }

    /**
     * dateStart and dateEnd are options, unlike createWorkingDays, while workingDaysSpec must
     * always be supplied.
     */
    override suspend fun updateWorkingDays(
        id: String,
        workingDaysId: String,
        dateStart: KOption<out JodaDate?>,
        dateEnd: KOption<out JodaDate?>,
        workingDaysSpec: WorkingDaysSpec
    ): TD_WorkingDays {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "updateWorkingDays",
                jsonObjectNode {
                    put("id", id)
                    put("workingDaysId", workingDaysId)
                    put("dateStart", dateStart)
                    put("dateEnd", dateEnd)
                    put("workingDaysSpec", workingDaysSpec)
                },
                true,
                null,
                responseParser<TD_WorkingDays>()
        )
    }

    /**
     * Returns every working-days entry for the id as one Array, with no paging.
     */
    override suspend fun workingDays(id: String): Array<TD_WorkingDays> {
        return __service.makeCallNotNull(
                "TeamDirectory",
                "workingDays",
                jsonObjectNode {
                    put("id", id)
                },
                true,
                null,
                responseParser<Array<TD_WorkingDays>>()
        )
    }


    /**
     * A function object that writes a request body into a JsonBuilderContext when invoked. It is
     * inner so its helper builder can reach __service.registry. The batchInfo key is always
     * written, the three arrays and two Booleans only when non-null, and query always.
     */
    private inner class MembershipsPayload(
        val batchInfo: BatchInfo?,
        val profiles: Array<String>?,
        val teams: Array<String>?,
        val roles: Array<String>?,
        val query: String,
        val isLastMembers: Boolean?,
        val isArchived: Boolean?
    ) : (JsonBuilderContext) -> Unit {
        /**
         * Keys are written in declaration order: batchInfo first, query after the arrays, the two
         * flags last.
         */
        override fun invoke(builder: JsonBuilderContext) {
            // The key is written even when batchInfo is null; the null check sits inside
            // MembershipsBatchInfoBuilder, so in that case its value block adds nothing.
            builder.putValue("batchInfo", MembershipsBatchInfoBuilder(this))
            // A null array leaves the key out entirely, while an empty array still writes the key.
            // Example: profiles = arrayOf("a", "b") writes an array of two, and profiles = null
            // writes no "profiles" key.
            if (profiles != null) {
                builder.putArray("profiles", MembershipsProfilesBuilder(profiles))
            }
            if (teams != null) {
                builder.putArray("teams", MembershipsTeamsBuilder(teams))
            }
            if (roles != null) {
                builder.putArray("roles", MembershipsRolesBuilder(roles))
            }
            builder.put("query", query)
            // false is still written; only null leaves "isLastMembers" out, and likewise for
            // "isArchived".
            if (isLastMembers != null) {
                builder.put("isLastMembers", isLastMembers)
            }
            if (isArchived != null) {
                builder.put("isArchived", isArchived)
            }
        }
    }

    /**
     * A stateless singleton that delegates to parse_Batch_Ref_TD_Membership; it decodes to the
     * same Batch<Ref<TD_Membership>> type that memberships returns.
     */
    private object MembershipsParser : Function2<JsonElement, CallContext, Batch<Ref<TD_Membership>>> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_Membership>> =
            parse_Batch_Ref_TD_Membership(json, context)
    }

    /**
     * Body builder for member location queries: batchInfo may be null, the two id arrays are
     * optional, and withArchived is a non-null Boolean that is always written.
     */
    private inner class MemberLocationsPayload(
        val batchInfo: BatchInfo?,
        val profiles: Array<String>?,
        val locations: Array<String>?,
        val since: JodaDate?,
        val till: JodaDate?,
        val withArchived: Boolean
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            // Delegates to MemberLocationsBatchInfoBuilder, which reads payload.batchInfo when
            // invoked, so a null batchInfo writes the key with an empty value block.
            builder.putValue("batchInfo", MemberLocationsBatchInfoBuilder(this))
            if (profiles != null) {
                builder.putArray("profiles", MemberLocationsProfilesBuilder(profiles))
            }
            if (locations != null) {
                builder.putArray("locations", MemberLocationsLocationsBuilder(locations))
            }
            if (since != null) {
                // Dates are sent in the form internalCompat returns rather than as the JodaDate
                // object, and each bound is independent: either, both or neither may be present.
                builder.put("since", since.internalCompat)
            }
            if (till != null) {
                builder.put("till", till.internalCompat)
            }
            // Written unconditionally, after all the optional keys.
            builder.put("withArchived", withArchived)
        }
    }

    /**
     * Same conditional pattern for event queries; any null filter leaves its key out.
     */
    private inner class MembershipEventsPayload(
        val batchInfo: BatchInfo?,
        val teamId: String?,
        val locationId: String?,
        val roleId: String?
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            // Here the batchInfo value is built by an inline lambda rather than a builder class;
            // inside value, this is that block's receiver and is the target jsonify_BatchInfo
            // writes into.
            builder.putValue("batchInfo", { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } })
            if (teamId != null) {
                builder.put("teamId", teamId)
            }
            if (locationId != null) {
                builder.put("locationId", locationId)
            }
            if (roleId != null) {
                builder.put("roleId", roleId)
            }
        }
    }

    /**
     * Delegates to parse_Batch_TD_MergedEvent, giving the same result type as membershipEvents.
     */
    private object MembershipEventsParser : Function2<JsonElement, CallContext, Batch<TD_MergedEvent>> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<TD_MergedEvent> =
            parse_Batch_TD_MergedEvent(json, context)
    }

    /**
     * Builds a membership requests body; teamId and direct are written only when non-null.
     */
    private inner class MembershipRequestsPayload(
        val batchInfo: BatchInfo?,
        val teamId: String?,
        val direct: Boolean?
    ) : (JsonBuilderContext) -> Unit {
        override fun invoke(builder: JsonBuilderContext) {
            // Same inline batchInfo pattern as MembershipEventsPayload, so the key appears even
            // when batchInfo is null.
            builder.putValue("batchInfo", { value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, __service.registry) } })
            if (teamId != null) {
                builder.put("teamId", teamId)
            }
            // direct = false is written; only null drops the key.
            if (direct != null) {
                builder.put("direct", direct)
            }
        }
    }

    /**
     * Delegates to parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership; the pair order,
     * profile then membership, matches membershipRequests.
     */
    private object MembershipRequestsParser :
        Function2<JsonElement, CallContext, Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>>> {
        override fun invoke(json: JsonElement, context: CallContext): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>> =
            parse_Batch_Pair_Ref_TD_MemberProfile_Ref_TD_Membership(json, context)
    }

    /**
     * Inner so it can use __service.registry. It holds the payload and reads payload.batchInfo
     * only when invoked, so it writes whatever value the payload holds at that moment.
     */
    private inner class MembershipsBatchInfoBuilder(val payload: MembershipsPayload) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(valueBuilder: JsonValueBuilderContext) {
            valueBuilder.value {
                if (payload.batchInfo != null) {
                    jsonify_BatchInfo(payload.batchInfo, this, __service.registry)
                }
            }
        }
    }

    /**
     * Pushes each id in array order, and duplicates are pushed as often as they occur; an empty
     * array yields an empty JSON array.
     */
    private class MembershipsProfilesBuilder(val profiles: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in profiles) {
                arrayBuilder.push(item_)
            }
        }
    }

    /**
     * Same element-by-element push as the profiles builder, for team ids.
     */
    private class MembershipsTeamsBuilder(val teams: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in teams) {
                arrayBuilder.push(item_)
            }
        }
    }

    /**
     * Same pattern for role ids; the order sent equals the order in the array.
     */
    private class MembershipsRolesBuilder(val roles: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in roles) {
                arrayBuilder.push(item_)
            }
        }
    }

    /**
     * Counterpart of MembershipsBatchInfoBuilder for MemberLocationsPayload; it writes nothing
     * inside the value block when batchInfo is null.
     */
    private inner class MemberLocationsBatchInfoBuilder(
        val payload: MemberLocationsPayload
    ) : (JsonValueBuilderContext) -> Unit {
        override fun invoke(valueBuilder: JsonValueBuilderContext) {
            valueBuilder.value {
                if (payload.batchInfo != null) {
                    jsonify_BatchInfo(payload.batchInfo, this, __service.registry)
                }
            }
        }
    }

    /**
     * Copies profile ids one by one into the array context, keeping their order.
     */
    private class MemberLocationsProfilesBuilder(val profiles: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in profiles) {
                arrayBuilder.push(item_)
            }
        }
    }

    /**
     * Copies location ids the same way; it is only reached when locations is non-null, as the
     * payload checks first.
     */
    private class MemberLocationsLocationsBuilder(val locations: Array<String>) : (JsonArrayBuilderContext) -> Unit {
        override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
            for (item_ in locations) {
                arrayBuilder.push(item_)
            }
        }
    }
}
