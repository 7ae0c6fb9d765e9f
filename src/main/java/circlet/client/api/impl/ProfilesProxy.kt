/*
 * Implements the Profiles interface on the client by turning each call into a remote request on
 * the given ApiService. Every method builds a JSON object payload, mostly through a payload class
 * that receives this proxy and the arguments. It then calls the service with "Profiles", the
 * method name and that payload, and decodes the reply with a parser lambda. The lambdas only
 * choose the decoder: a boolean, a profile reference, a list or batch of references, or a time
 * zone. Construction registers a version hash for "Profiles" with the service.
 */
package circlet.client.api.impl

import circlet.client.api.AvatarCropSquare
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProfileOrder
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fields.CustomFieldInputValue
import circlet.client.api.td.Profiles
import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.jsonObjectNode

/**
 * __service is the only state the proxy holds; every method reads it to serialize arguments or to
 * send the request.
 */
internal class ProfilesProxy(val __service: ApiService) : Profiles {
    override suspend fun checkProfileIsTeamMember(profile: ProfileIdentifier, teamIds: List<String>): Boolean {
        // Unlike the other methods, this payload is built inline: "profile" holds the serialized
        // identifier and "teamIds" an array of the ids in order, which is empty when teamIds is
        // empty.
        val _payload1 = jsonObjectNode {
            putValue("profile") {
                value {
                    if (profile != null) {
                        jsonify_ProfileIdentifier(profile, this, __service.registry)
                    }
                }
            }
            putArray("teamIds") {
                teamIds.forEach { v -> push(v) }
            }
        }
        // The reply is read as a single JSON value and converted straight to a Boolean.
        return __service.makeCallNotNull("Profiles", "checkProfileIsTeamMember", _payload1, true) { json, context ->
            json.asValue().boolValue()
        }
    }

    override suspend fun createProfile(
        username: String,
        firstName: String,
        lastName: String,
        emails: List<String>,
        phones: List<String>,
        birthday: JodaDate?,
        about: String?,
        messengers: List<String>,
        links: List<String>,
        notAMember: Boolean,
        joined: JodaDate?,
        left: JodaDate?,
        leftAt: JodaDateTime?,
        speaksEnglish: Boolean?,
        pictureAttachmentId: String?,
        avatarCropSquare: AvatarCropSquare?,
        customFieldValues: List<CustomFieldInputValue>
    ): Ref<TD_MemberProfile> {
        // The seventeen arguments follow this proxy positionally in declaration order, so they
        // must match CreateProfilePayload's constructor; how each one is written is left to that
        // class.
        val _payload1 = jsonObjectNode(
            CreateProfilePayload(
                this, username, firstName, lastName, emails, phones, birthday, about,
                messengers, links, notAMember, joined, left, leftAt, speaksEnglish,
                pictureAttachmentId, avatarCropSquare, customFieldValues
            )
        )
        // The reply is parsed into a reference to a member profile.
        return __service.makeCallNotNull("Profiles", "createProfile", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * The payload carries the profile identifier together with the time at; the reply is parsed as
     * a profile reference.
     */
    override suspend fun deactivateProfile(profile: ProfileIdentifier, at: JodaDateTime): Ref<TD_MemberProfile> {
        val _payload1 = jsonObjectNode(DeactivateProfilePayload(this, profile, at))
        return __service.makeCallNotNull("Profiles", "deactivateProfile", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    override suspend fun deleteProfile(profile: ProfileIdentifier): Ref<TD_MemberProfile> {
        val _payload1 = jsonObjectNode(DeleteProfilePayload(this, profile))
        return __service.makeCallNotNull("Profiles", "deleteProfile", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    override suspend fun findProfile(profile: ProfileIdentifier): Ref<TD_MemberProfile>? {
        val _payload1 = jsonObjectNode(FindProfilePayload(this, profile))
        // This is the only method using makeCall instead of makeCallNotNull, which matches its
        // nullable return type, so the result may be null instead of always being a parsed
        // reference.
        return __service.makeCall("Profiles", "findProfile", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * All identifiers go out in one request, and the reply decodes as a list of references.
     */
    override suspend fun findProfiles(profiles: List<ProfileIdentifier>): List<Ref<TD_MemberProfile>> {
        val _payload1 = jsonObjectNode(FindProfilesPayload(this, profiles))
        return __service.makeCallNotNull("Profiles", "findProfiles", _payload1, true) { json, context ->
            parse_List_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * leads and managers send the same single-profile shape and differ only in payload class and
     * remote method name; both decode a list of references.
     */
    override suspend fun leads(profile: ProfileIdentifier): List<Ref<TD_MemberProfile>> {
        val _payload1 = jsonObjectNode(LeadsPayload(this, profile))
        return __service.makeCallNotNull("Profiles", "leads", _payload1, true) { json, context ->
            parse_List_Ref_TD_MemberProfile(json, context)
        }
    }

    override suspend fun managers(profile: ProfileIdentifier): List<Ref<TD_MemberProfile>> {
        val _payload1 = jsonObjectNode(ManagersPayload(this, profile))
        return __service.makeCallNotNull("Profiles", "managers", _payload1, true) { json, context ->
            parse_List_Ref_TD_MemberProfile(json, context)
        }
    }

    override suspend fun profile(profile: ProfileIdentifier): Ref<TD_MemberProfile> {
        val _payload1 = jsonObjectNode(ProfilePayload(this, profile))
        return __service.makeCallNotNull("Profiles", "profile", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    override suspend fun profileByEmail(email: String, verified: Boolean): Ref<TD_MemberProfile> {
        // This is the only payload class built without this proxy: it carries just the email
        // string and the verified flag.
        val _payload1 = jsonObjectNode(ProfileByEmailPayload(email, verified))
        return __service.makeCallNotNull("Profiles", "profileByEmail", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    override suspend fun profileTimezone(profile: ProfileIdentifier): ATimeZone {
        val _payload1 = jsonObjectNode(ProfileTimezonePayload(this, profile))
        // The reply is decoded as an ATimeZone instead of a profile reference.
        return __service.makeCallNotNull(
            "Profiles",
            "profileTimezone",
            _payload1,
            true
        ) { json, context ->
            parse_ATimeZone(json, context)
        }
    }

    override suspend fun profiles(
        batchInfo: BatchInfo,
        query: String,
        reportPastMembers: Boolean,
        reportFutureMembers: Boolean?,
        teamId: String?,
        locationId: String?,
        roleId: String?,
        meOnTop: Boolean,
        order: ProfileOrder?
    ): Batch<Ref<TD_MemberProfile>> {
        // The paging info and filters are passed positionally to ProfilesPayload, so this order
        // must match that class's constructor; the reply decodes as a Batch of references.
        val _payload1 = jsonObjectNode(
            ProfilesPayload(
                this,
                batchInfo,
                query,
                reportPastMembers,
                reportFutureMembers,
                teamId,
                locationId,
                roleId,
                meOnTop,
                order
            )
        )
        return __service.makeCallNotNull("Profiles", "profiles", _payload1, true) { json, context ->
            parse_Batch_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * joined is a KOption instead of a nullable date, and it is passed unchanged to
     * ReactivateProfilePayload.
     */
    override suspend fun reactivateProfile(
        profile: ProfileIdentifier,
        joined: KOption<JodaDate>
    ): Ref<TD_MemberProfile> {
        val _payload1 = jsonObjectNode(ReactivateProfilePayload(this, profile, joined))
        return __service.makeCallNotNull("Profiles", "reactivateProfile", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * The reply has the same paged shape as profiles, with only a query and the optional
     * withManager flag as filters.
     */
    override suspend fun reportings(
        batchInfo: BatchInfo,
        query: String,
        withManager: Boolean?
    ): Batch<Ref<TD_MemberProfile>> {
        val _payload1 = jsonObjectNode(ReportingsPayload(this, batchInfo, query, withManager))
        return __service.makeCallNotNull("Profiles", "reportings", _payload1, true) { json, context ->
            parse_Batch_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * Fields that may be left out are either nullable or wrapped in KOption, and avatarCropSquare
     * is a KOption of a nullable value; all of them are handed on without inspection here.
     */
    override suspend fun updateProfile(
        profile: ProfileIdentifier,
        username: String?,
        firstName: String?,
        lastName: String?,
        emails: List<String>?,
        phones: List<String>?,
        birthday: KOption<JodaDate>,
        about: String?,
        messengers: List<String>?,
        links: List<String>?,
        notAMember: Boolean?,
        joined: KOption<JodaDate>,
        left: KOption<JodaDate>,
        leftAt: KOption<JodaDateTime>,
        speaksEnglish: Boolean?,
        pictureAttachmentId: KOption<String>,
        avatarCropSquare: KOption<AvatarCropSquare?>,
        customFieldValues: List<CustomFieldInputValue>?
    ): Ref<TD_MemberProfile> {
        // Arguments are passed in the order of the interface declaration, with profile first. Keep
        // this order in step with ProfilesProxyUpdateProfilePayload.
        val _payload1 = jsonObjectNode(
            ProfilesProxyUpdateProfilePayload(
                this,
                profile,
                username,
                firstName,
                lastName,
                emails,
                phones,
                birthday,
                about,
                messengers,
                links,
                notAMember,
                joined,
                left,
                leftAt,
                speaksEnglish,
                pictureAttachmentId,
                avatarCropSquare,
                customFieldValues
            )
        )

        // The reply is parsed as a reference to the member profile.
        return __service.makeCallNotNull("Profiles", "updateProfile", _payload1, true) { json, context ->
            parse_Ref_TD_MemberProfile(json, context)
        }
    }

    /**
     * This runs during construction, so the version is registered with the service before any
     * method of this proxy can be called.
     */
    init {
        // Registers the API version hash of this proxy with the service
        __service.registerVersion("Profiles", "07241cc4883b01ea07750182dfd1b282668d0ab1")
    }
}
