/*
 * Declares the client contract for absences, absence reasons and absence subscriptions, plus two
 * date checks on an absence record. The create and update methods for absences, reasons and
 * subscriptions are default methods that only forward to the matching alter method. They pass null
 * as the id when creating and the caller's id when updating. Implementers therefore supply the
 * alter methods along with the read, delete and approval methods. The active and outdated
 * extensions compare an absence's since and till with today.
 */
package circlet.client.api

import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.permissions.ApproveAbsences
import circlet.common.permissions.EditAbsenceTypes
import circlet.common.permissions.EditAbsences
import circlet.common.permissions.EditPastAbsences
import circlet.common.permissions.ViewAbsenceTypes
import circlet.common.permissions.ViewAbsences
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.OldRestMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights
import circlet.platform.api.annotations.StableApi
import circlet.platform.api.isBefore
import circlet.platform.api.today

import runtime.batch.Batch
import runtime.batch.BatchInfo

/**
 * Most methods carry annotations naming their route and the permission class they need; the
 * subscription methods at the end have no route or rights annotations.
 */
@OldHttpApi
@HttpApi(resource = "absences")
interface Absence {

    // read

    @Rest.Get
    @HttpApiDoc("Get an absence.")
    @Rights(ViewAbsences::class)
    @OldRestMethod("absences", RESTMethodKind.GET)
    @DefaultParameterValues()
    suspend fun absenceById(id: String) : Ref<AbsenceRecord>


    @Rest.Get(path="absence-reasons/{id}")
    @HttpApiDoc("Get an absence reason.")
    @Rights(ViewAbsenceTypes::class)
    @OldRestMethod("absencesReasons", RESTMethodKind.GET)
    @DefaultParameterValues()
    suspend fun absenceReasonById(id: String) : Ref<AbsenceReasonRecord>

    // create/update

    @StableApi
    @Rest.Create
    @HttpApiDoc("Create an absence for a given profile (member).")
    @Rights(EditAbsences::class)
    @DefaultParameterValues(params = [
        DefaultParameterValues.Param(name = "location", defaultValue = "KOption.none()"),
        DefaultParameterValues.Param(name = "available", defaultValue = "false"),
        DefaultParameterValues.Param(name = "customFieldValues", defaultValue = "null")
    ])
    suspend fun createAbsence(
        member : String,
        reason : String,
        description: String,
        location: KOption<String> = KOption.none(),
        since : JodaDate,
        till: JodaDate,
        available : Boolean = false,
        icon: String,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<AbsenceRecord> = alterAbsence(
        id = null,
        member = member,
        reason = reason,
        description = description,
        location = location,
        since = since,
        till = till,
        available = available,
        icon = icon,
        customFieldValues = customFieldValues
    )

    /**
     * Every parameter except id and available defaults to null or KOption.none(), which matches
     * the doc string's rule that unspecified optional fields are ignored. available has no
     * default, so each update call must state it.
     */
    @Rest.Update
    @HttpApiDoc("Update an existing absence. Optional parameters will be ignored when not specified, and updated otherwise.")
    @Rights(EditAbsences::class)
    @DefaultParameterValues(params = [
        DefaultParameterValues.Param(name = "member", defaultValue = "null"),
        DefaultParameterValues.Param(name = "reason", defaultValue = "null"),
        DefaultParameterValues.Param(name = "description", defaultValue = "null"),
        DefaultParameterValues.Param(name = "location", defaultValue = "KOption.none()"),
        DefaultParameterValues.Param(name = "since", defaultValue = "null"),
        DefaultParameterValues.Param(name = "till", defaultValue = "null"),
        DefaultParameterValues.Param(name = "icon", defaultValue = "null"),
        DefaultParameterValues.Param(name = "customFieldValues", defaultValue = "null")
    ])
    /**
     * Passes every argument, including the existing id, to alterAbsence unchanged. location
     * defaults to KOption.none() rather than null, so an unspecified location is expressed through
     * the option rather than through nullability.
     */
    suspend fun updateAbsence(
        id: String,
        member : String? = null,
        reason : String? = null,
        description: String? = null,
        location: KOption<String> = KOption.none(),
        since : JodaDate? = null,
        till: JodaDate? = null,
        available : Boolean,
        icon: String? = null,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<AbsenceRecord> = alterAbsence(
        id = id,
        member = member,
        reason = reason,
        description = description,
        location = location,
        since = since,
        till = till,
        available = available,
        icon = icon,
        customFieldValues = customFieldValues
    )

    @Deprecated("Use `createAbsence` or `updateAbsence`")
    @StableApi
    @Rights(EditAbsences::class)
    suspend fun alterAbsence(
        id: String? = null,
        member : String? = null,
        reason : String? = null,
        description: String? = null,
        location: KOption<String> = KOption.none(),
        since : JodaDate? = null,
        till: JodaDate? = null,
        available : Boolean = false,
        icon: String? = null,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<AbsenceRecord>

    /**
     * withArchived defaults to false both in Kotlin and in the annotation string; true also
     * returns reasons archived through deleteAbsenceReason.
     */
    @Rest.Query(path = "absence-reasons")
    @HttpApiDoc("Get available absence reasons.")
    @Rights(ViewAbsenceTypes::class)
    @OldRestMethod("absencesReasons", RESTMethodKind.QUERY)
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "withArchived", defaultValue = "false")])
    suspend fun absenceReasons(withArchived: Boolean = false): List<Ref<AbsenceReasonRecord>>

    /**
     * Forwards positionally to alterAbsenceReason with a null id. Only icon is nullable, and the
     * return type is inferred from alterAbsenceReason.
     */
    @Rest.Create(path = "absence-reasons")
    @HttpApiDoc("Create a new absence reason.")
    @Rights(EditAbsenceTypes::class)
    @DefaultParameterValues()
    suspend fun createAbsenceReason(
        name: String,
        description: String,
        defaultAvailability: Boolean,
        approvalRequired: Boolean,
        icon: String?
    ) = alterAbsenceReason(null, name, description, defaultAvailability, approvalRequired, icon)


    /**
     * Uses the same positional forwarding with the given id. None of its fields is optional, so
     * every update call supplies all of them.
     */
    @Rest.Update(path = "absence-reasons/{id}")
    @HttpApiDoc("Update an existing absence reason.")
    @Rights(EditAbsenceTypes::class)
    @DefaultParameterValues()
    suspend fun updateAbsenceReason(
        id: String,
        name: String,
        description: String,
        defaultAvailability: Boolean,
        approvalRequired: Boolean,
        icon: String?
    ) = alterAbsenceReason(id, name, description, defaultAvailability, approvalRequired, icon)

    /**
     * Both create and update pass arguments by position, so reordering these parameters would
     * silently swap the two Boolean flags or the two strings.
     */
    @Deprecated("Use `createAbsenceReason` or `updateAbsenceReason`")
    @Rights(EditAbsenceTypes::class)
    suspend fun alterAbsenceReason(
        id:String?,
        name:String,
        description: String,
        defaultAvailability: Boolean,
        approvalRequired: Boolean,
        icon:String?
    ) : Ref<AbsenceReasonRecord>

    /**
     * Archiving can be undone: the same route with delete set to false restores the reason.
     */
    @Rest.Delete(path = "absence-reasons/{id}")
    @HttpApiDoc("Archive/restore an existing absence reason. Setting delete to true will archive the absence reason, false will restore it.")
    @Rights(EditAbsenceTypes::class)
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "delete", defaultValue = "true")])
    suspend fun deleteAbsenceReason(id: String, delete: Boolean = true)

    // read 2

    @Rest.Query(path = "member:{member}")
    @HttpApiDoc("Get absences for a given profile id.")
    @Rights(ViewAbsences::class)
    @DefaultParameterValues()
    suspend fun memberAbsences(member: String) : List<Ref<AbsenceRecord>>

    @Rest.Query
    @HttpApiDoc("Search absences. Parameters are applied as 'AND' filters.")
    @Rights(ViewAbsences::class)
    @OldRestMethod("absences", RESTMethodKind.QUERY)
    @DefaultParameterValues(params = [
        DefaultParameterValues.Param(name = "member", defaultValue = "null"),
        DefaultParameterValues.Param(name = "members", defaultValue = "null"),
        DefaultParameterValues.Param(name = "location", defaultValue = "null"),
        DefaultParameterValues.Param(name = "team", defaultValue = "null"),
        DefaultParameterValues.Param(name = "since", defaultValue = "null"),
        DefaultParameterValues.Param(name = "till", defaultValue = "null"),
        DefaultParameterValues.Param(name = "viewMode", defaultValue = "AbsenceListMode.All"),
        DefaultParameterValues.Param(name = "reason", defaultValue = "null")
    ])
    /**
     * All non-null filters combine with AND. member and members are separate filters and can both
     * be set, and viewMode defaults to AbsenceListMode.All. The BatchInfo argument and the Batch
     * result carry the paging of the matched absences.
     */
    suspend fun absences(
        info: BatchInfo,
        member: String? = null,
        members: List<String>? = null,
        location: String? = null,
        team: String? = null,
        since: JodaDate? = null,
        till: JodaDate? = null,
        viewMode: AbsenceListMode = AbsenceListMode.All,
        reason: String? = null
    ): Batch<Ref<AbsenceRecord>>

    /**
     * Lists EditPastAbsences in addition to EditAbsences in its rights; delete set to false
     * restores an archived absence.
     */
    @Rest.Delete
    @HttpApiDoc("Archive/restore an existing absence. Setting delete to true will archive the absence, false will restore it.")
    @Rights(EditAbsences::class, EditPastAbsences::class)
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "delete", defaultValue = "true")])
    suspend fun deleteAbsence(id: String, delete: Boolean = true)

    /**
     * Setting approve to false removes the approval. deleteAbsenceApprove below is a separate
     * DELETE route on the same absence.
     */
    @Http.Post(path = "{id}/approve", displayName = "Approve Absence")
    @HttpApiDoc("Approve/unapprove an existing absence. Setting approve to true will approve the absence, false will remove the approval.")
    @Rights(ApproveAbsences::class)
    @DefaultParameterValues()
    suspend fun approveAbsence(id: String, approve: Boolean)

    @Http.Delete(path = "{id}/delete-approval", displayName = "Delete Absence Approval")
    @HttpApiDoc("Delete approval for a given absence.")
    @Rights(ApproveAbsences::class)
    @DefaultParameterValues()
    suspend fun deleteAbsenceApprove(id: String)

    /**
     * Wraps each nullable id with KOption.ofNullable and calls alterSubscription with a null
     * subscription id.
     */
    suspend fun createSubscription(locationId: String?, teamId: String?, reasonId: String?) =
        alterSubscription(null, KOption.ofNullable(locationId), KOption.ofNullable(teamId), KOption.ofNullable(reasonId))
    /**
     * Takes KOption values directly and forwards them with the given id.
     */
    suspend fun updateSubscription(id: String, locationId: KOption<String>, teamId: KOption<String>, reasonId: KOption<String>) =
        alterSubscription(id, locationId, teamId, reasonId)

    /**
     * Returns a DTO_AbsenceSubscription for both the create and update paths.
     */
    suspend fun alterSubscription(id:String?, locationId: KOption<String>, teamId: KOption<String>, reasonId: KOption<String>) : DTO_AbsenceSubscription
    suspend fun deleteSubscription(id:String)
    suspend fun subscriptions() : Array<DTO_AbsenceSubscription>
}

/**
 * Inclusive at both ends: an absence whose since and till both equal today is active, and the day
 * after till it is not.
 */
public val AbsenceRecord.active: Boolean get() = today >= since && today <= till

/**
 * Strictly before today, so an absence is active and not outdated on its till day. An absence that
 * has not started yet is neither active nor outdated.
 */
public val AbsenceRecord.outdated: Boolean get() = till.isBefore(today)
