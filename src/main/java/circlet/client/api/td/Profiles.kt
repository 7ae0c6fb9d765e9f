/*
 * Declares the suspend contract for working with team-directory member profiles: creating, looking
 * up, searching, updating, deleting, deactivating and reactivating them, plus queries for leads,
 * team membership and timezone. Profiles are addressed by a ProfileIdentifier and handed back as
 * Ref<TD_MemberProfile> references. Annotations bind most methods to HTTP routes under one
 * resource, name the permission each route requires and restate each Kotlin default as a string.
 * The search methods page their results by taking a BatchInfo and returning a Batch.
 */
package circlet.client.api.td

import circlet.client.api.AvatarCropSquare
import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProfileOrder
import circlet.client.api.TD_MemberProfile
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.permissions.AddNewProfile
import circlet.common.permissions.EditProfile
import circlet.common.permissions.Superadmin
import circlet.common.permissions.ViewProfile
import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights
import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * Every method here is suspend and returns a nullable type. findProfile, findProfiles, reportings
 * and managers carry no route annotation, unlike the rest. deactivateProfile is mapped to an HTTP
 * DELETE taking a timestamp, and reactivateProfile to a PATCH taking an optional joined date.
 */
@HttpApi(resource = "team-directory/profiles")
interface Profiles {

    /**
     * Only username, firstName and lastName are required. Omitted list parameters default to empty
     * lists and the other optional fields default to null, except notAMember, which defaults to
     * false. The strings in DefaultParameterValues must match these Kotlin defaults name for name,
     * or the annotated defaults and the real ones would differ. For example, changing phones to
     * default to null here without changing its entry above would leave the annotation claiming
     * emptyList().
     */
    @Rest.Create
    @DefaultParameterValues(
        params = [
            DefaultParameterValues.Param(name = "emails", defaultValue = "emptyList()"),
            DefaultParameterValues.Param(name = "phones", defaultValue = "emptyList()"),
            DefaultParameterValues.Param(name = "birthday", defaultValue = "null"),
            DefaultParameterValues.Param(name = "about", defaultValue = "null"),
            DefaultParameterValues.Param(name = "messengers", defaultValue = "emptyList()"),
            DefaultParameterValues.Param(name = "links", defaultValue = "emptyList()"),
            DefaultParameterValues.Param(name = "notAMember", defaultValue = "false"),
            DefaultParameterValues.Param(name = "joined", defaultValue = "null"),
            DefaultParameterValues.Param(name = "left", defaultValue = "null"),
            DefaultParameterValues.Param(name = "leftAt", defaultValue = "null"),
            DefaultParameterValues.Param(name = "speaksEnglish", defaultValue = "null"),
            DefaultParameterValues.Param(name = "pictureAttachmentId", defaultValue = "null"),
            DefaultParameterValues.Param(name = "avatarCropSquare", defaultValue = "null"),
            DefaultParameterValues.Param(name = "customFieldValues", defaultValue = "emptyList()")
        ]
    )
    /**
     * Creating requires AddNewProfile. Updating, deactivating and reactivating require
     * EditProfile, reading requires ViewProfile, and deleting requires Superadmin.
     */
    @Rights(AddNewProfile::class)
    @HttpApiDoc("Create a profile.")
    suspend fun createProfile(
        username: String,
        firstName: String,
        lastName: String,
        emails: List<String> = emptyList(),
        phones: List<String> = emptyList(),
        birthday: JodaDate? = null,
        about: String? = null,
        messengers: List<String> = emptyList(),
        links: List<String> = emptyList(),
        notAMember: Boolean = false,
        joined: JodaDate? = null,
        left: JodaDate? = null,
        leftAt: JodaDateTime? = null,
        speaksEnglish: Boolean? = null,
        pictureAttachmentId: String? = null,
        avatarCropSquare: AvatarCropSquare? = null,
        customFieldValues: List<CustomFieldInputValue> = emptyList()
    ): Ref<TD_MemberProfile>?

    @Rest.Get("{profile}")
    @DefaultParameterValues()
    @HttpApiDoc("Get profile information")
    @Rights(ViewProfile::class)
    suspend fun profile(profile: ProfileIdentifier): Ref<TD_MemberProfile>?

    suspend fun findProfile(profile: ProfileIdentifier): Ref<TD_MemberProfile>?

    suspend fun findProfiles(profiles: List<ProfileIdentifier>): List<Ref<TD_MemberProfile>?>?

    @Rest.Get("email:{email}")
    @DefaultParameterValues(
        DefaultParameterValues.Param(name = "verified", defaultValue = "true")
    )
    /**
     * The address sits after an "email:" prefix, in the same path position that profile() uses for
     * "{profile}". verified defaults to true both in the Kotlin signature and in the annotation.
     */
    @HttpApiDoc("Get profile information by email address.")
    @Rights(ViewProfile::class)
    suspend fun profileByEmail(email: String, verified: Boolean = true): Ref<TD_MemberProfile>?


    @Rest.Query("")
    @DefaultParameterValues(
        params = [
            DefaultParameterValues.Param(name = "query", defaultValue = "\"\""),
            DefaultParameterValues.Param(name = "reportPastMembers", defaultValue = "false"),
            DefaultParameterValues.Param(name = "reportFutureMembers", defaultValue = "false"),
            DefaultParameterValues.Param(name = "teamId", defaultValue = "null"),
            DefaultParameterValues.Param(name = "locationId", defaultValue = "null"),
            DefaultParameterValues.Param(name = "roleId", defaultValue = "null"),
            DefaultParameterValues.Param(name = "meOnTop", defaultValue = "false"),
            DefaultParameterValues.Param(name = "order", defaultValue = "null")
        ]
    )
    /**
     * batchInfo has no default, so every caller must supply paging. The other filters default to
     * no restriction: an empty query, null ids and a null order. reportFutureMembers is declared
     * Boolean? while reportPastMembers is a plain Boolean, although both default to false.
     */
    @HttpApiDoc("Get/search all profiles. Parameters are applied as 'AND' filters.")
    @Rights(ViewProfile::class)
    suspend fun profiles(
        batchInfo: BatchInfo,
        query: String = "",
        reportPastMembers: Boolean = false,
        reportFutureMembers: Boolean? = false,
        teamId: String? = null,
        locationId: String? = null,
        roleId: String? = null,
        meOnTop: Boolean = false,
        order: ProfileOrder? = null
    ): Batch<Ref<TD_MemberProfile>>?

    suspend fun reportings(
        batchInfo: BatchInfo,
        query: String = "",
        withManager: Boolean? = null
    ): Batch<Ref<TD_MemberProfile>>?

    @Rest.Update("{profile}")
    @DefaultParameterValues(
        params = [
            DefaultParameterValues.Param(name = "username", defaultValue = "null"),
            DefaultParameterValues.Param(name = "firstName", defaultValue = "null"),
            DefaultParameterValues.Param(name = "lastName", defaultValue = "null"),
            DefaultParameterValues.Param(name = "emails", defaultValue = "null"),
            DefaultParameterValues.Param(name = "phones", defaultValue = "null"),
            DefaultParameterValues.Param(name = "birthday", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "about", defaultValue = "null"),
            DefaultParameterValues.Param(name = "messengers", defaultValue = "null"),
            DefaultParameterValues.Param(name = "links", defaultValue = "null"),
            DefaultParameterValues.Param(name = "notAMember", defaultValue = "null"),
            DefaultParameterValues.Param(name = "joined", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "left", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "leftAt", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "speaksEnglish", defaultValue = "null"),
            DefaultParameterValues.Param(name = "pictureAttachmentId", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "avatarCropSquare", defaultValue = "KOption.none()"),
            DefaultParameterValues.Param(name = "customFieldValues", defaultValue = "null")
        ]
    )
    /**
     * Unlike createProfile, list parameters here default to null rather than to empty lists, so
     * passing emptyList() is a real value and not an omission. Fields wrapped in KOption tell "not
     * given" (KOption.none(), the default) apart from a supplied value, where a plain nullable
     * parameter can only use null for that. avatarCropSquare's element type is nullable, so a
     * caller can pass an explicit null inside KOption as a value, distinct from none().
     */
    @Rights(EditProfile::class)
    @HttpApiDoc("Update a profile. Optional parameters will be ignored when null, and updated otherwise.")
    suspend fun updateProfile(
        profile: ProfileIdentifier,
        username: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        emails: List<String>? = null,
        phones: List<String>? = null,
        birthday: KOption<JodaDate> = KOption.none(),
        about: String? = null,
        messengers: List<String>? = null,
        links: List<String>? = null,
        notAMember: Boolean? = null,
        joined: KOption<JodaDate> = KOption.none(),
        left: KOption<JodaDate> = KOption.none(),
        leftAt: KOption<JodaDateTime> = KOption.none(),
        speaksEnglish: Boolean? = null,
        pictureAttachmentId: KOption<String> = KOption.none(),
        avatarCropSquare: KOption<AvatarCropSquare?> = KOption.none(),
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_MemberProfile>?

    @Rest.Delete("{profile}")
    @DefaultParameterValues()
    @Rights(Superadmin::class)
    @HttpApiDoc("Delete a profile.")
    suspend fun deleteProfile(profile: ProfileIdentifier): Ref<TD_MemberProfile>?

    @Http.Delete("{profile}/deactivate")
    @DefaultParameterValues()
    @Rights(EditProfile::class)
    @HttpApiDoc("Deactivate a user profile")
    suspend fun deactivateProfile(profile: ProfileIdentifier, at: JodaDateTime): Ref<TD_MemberProfile>?

    @Http.Patch("{profile}/reactivate")
    @DefaultParameterValues()
    @Rights(EditProfile::class)
    @HttpApiDoc("Reactivate a user profile")
    suspend fun reactivateProfile(profile: ProfileIdentifier, joined: KOption<JodaDate>): Ref<TD_MemberProfile>?

    @Rest.Query("{profile}/leads")
    @DefaultParameterValues()
    @HttpApiDoc("Get team leads for a given profile id.")
    @HttpApiDeprecated(message = "To be removed", since = "2020-12-01", forRemoval = true)
    suspend fun leads(profile: ProfileIdentifier): List<Ref<TD_MemberProfile>>?

    @Deprecated("Use leads to get team leads and ProfileManagersArena to get managers")
    suspend fun managers(profile: ProfileIdentifier): List<Ref<TD_MemberProfile>>?

    @Http.Get("{profile}/is-team-member", displayName = "Check If Profile Is Team Member")
    @DefaultParameterValues()
    @HttpApiDoc("Check if a user profile is a member of one or more teams.")
    suspend fun checkProfileIsTeamMember(
        profile: ProfileIdentifier,
        teamIds: List<String>
    ): Boolean?

    @Rest.Get("{profile}/timezone")
    @DefaultParameterValues()
    @HttpApiDoc("Get profile timezone. Returns profile's working hours timezone, location timezone or device timezone, whichever is present first in this list")
    @Rights(ViewProfile::class)
    suspend fun profileTimezone(profile: ProfileIdentifier): ATimeZone?
}
