/*
 * Implements Absence as a remote proxy: each method packs its arguments into a JSON object keyed
 * by parameter name and sends it through ApiService under the service name "Absence" and the
 * method's own name. Methods with a result use makeCallNotNull and pass a lambda that hands the
 * returned json and context to the matching parse_ function. Unit methods use makeCall and keep no
 * result. The only shared state is __service. Its registry is also used to serialise batch info
 * and custom field values, and construction registers a version identifier before any call can
 * run.
 */
package circlet.client.api.impl

import circlet.client.api.Absence
import circlet.client.api.AbsenceListMode
import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.client.api.DTO_AbsenceSubscription
import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonArrayNode
import runtime.json.jsonObjectNode

@Suppress("RemoveExplicitTypeArguments", "RemoveRedundantCallsOfConversionMethods")
internal class AbsenceProxy(val __service: ApiService) : Absence {

    init {
        // Runs once per instance inside the constructor, so the version is registered with the
        // service before any method of this proxy can send a call; the identifier string is passed
        // through unchanged.
        __service.registerVersion("Absence", "84b54e8fd2a99087fbe3d68a140cc4c9058eb4f9")
    }

    /**
     * Uses makeCallNotNull because the declared result is not nullable, so an id with no record
     * fails the call instead of yielding null.
     */
    override suspend fun absenceById(id: String): Ref<AbsenceRecord> {
        val _payload = jsonObjectNode {
            // Only these string keys reach the request, so renaming a Kotlin parameter leaves the
            // call unchanged, while renaming a key changes what the remote side receives.
            put("id", id)
        }
        // The lambda only forwards json and context to the parser; the parser chosen fixes the
        // result type, here a single Ref.
        return __service.makeCallNotNull("Absence", "absenceById", _payload, true) { json, context -> parse_Ref_AbsenceRecord(json, context) }
    }

    override suspend fun absenceReasonById(id: String): Ref<AbsenceReasonRecord> {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull(
            "Absence",
            "absenceReasonById",
            _payload,
            true) { json, context -> parse_Ref_AbsenceReasonRecord(json, context) }
    }

    override suspend fun absenceReasons(withArchived: Boolean): List<Ref<AbsenceReasonRecord>> {
        val _payload = jsonObjectNode {
            // The flag goes out as a JSON boolean even when false, because put is called
            // unconditionally.
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("Absence", "absenceReasons", _payload, true) { json, context -> parse_List_Ref_AbsenceReasonRecord(json, context) }
    }

    override suspend fun absences(info: BatchInfo, member: String?, members: List<String>?, location: String?, team: String?, since: JodaDate?, till: JodaDate?, viewMode: AbsenceListMode, reason: String?): Batch<Ref<AbsenceRecord>> {
        val _payload = jsonObjectNode {
            // The batch info is not written as a plain field; AbsenceBatchInfoValue serialises it
            // through jsonify_BatchInfo with the service registry.
            putValue("info", AbsenceBatchInfoValue(info, __service))
            put("member", member)
            put("members", members)
            put("location", location)
            put("team", team)
            put("since", since)
            put("till", till)
            // The enum is sent by its constant name, so a constant named X goes out as the string
            // "X", and renaming a constant changes the value on the wire.
            put("viewMode", viewMode.name)
            put("reason", reason)
        }
        // The parser returns a Batch of refs rather than a List, matching the paged BatchInfo
        // request above.
        return __service.makeCallNotNull("Absence", "absences", _payload, true) { json, context -> parse_Batch_Ref_AbsenceRecord(json, context) }
    }

    /**
     * location is the only KOption parameter here, so it alone uses the KOption form of put; every
     * other nullable field goes through plain put.
     */
    override suspend fun alterAbsence(id: String?, member: String?, reason: String?, description: String?, location: KOption<String>, since: JodaDate?, till: JodaDate?, available: Boolean, icon: String?, customFieldValues: List<CustomFieldInputValue>?): Ref<AbsenceRecord> {
        val _payload = jsonObjectNode {
            put("id", id)
            put("member", member)
            put("reason", reason)
            put("description", description)
            put("location", location)
            put("since", since)
            put("till", till)
            put("available", available)
            put("icon", icon)
            // A null list skips the jsonifier and passes null to put. A non-null list, even an
            // empty one, is turned into a JSON array by CustomFieldInputValueListJsonifier with
            // the registry.
            put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
        }
        return __service.makeCallNotNull("Absence", "alterAbsence", _payload, true) { json, context -> parse_Ref_AbsenceRecord(json, context) }
    }

    override suspend fun alterAbsenceReason(id: String?, name: String, description: String, defaultAvailability: Boolean, approvalRequired: Boolean, icon: String?): Ref<AbsenceReasonRecord> {
        val _payload = jsonObjectNode {
            put("id", id)
            put("name", name)
            put("description", description)
            put("defaultAvailability", defaultAvailability)
            put("approvalRequired", approvalRequired)
            put("icon", icon)
        }
        return __service.makeCallNotNull("Absence", "alterAbsenceReason", _payload, true) { json, context -> parse_Ref_AbsenceReasonRecord(json, context) }
    }

    /**
     * Each KOption can hold an explicit null, which is how a field can be sent as cleared
     * rather than left out.
     */
    override suspend fun alterSubscription(id: String?, locationId: KOption<String>, teamId: KOption<String>, reasonId: KOption<String>): DTO_AbsenceSubscription {
        // id is plain nullable here, unlike the three KOption fields that follow.
        val _payload = jsonObjectNode {
            put("id", id)
            put("locationId", locationId)
            put("teamId", teamId)
            put("reasonId", reasonId)
        }
        return __service.makeCallNotNull("Absence", "alterSubscription", _payload, true) { json, context -> parse_DTO_AbsenceSubscription(json, context) }
    }

    override suspend fun approveAbsence(id: String, approve: Boolean) {
        val _payload = jsonObjectNode {
            put("id", id)
            put("approve", approve)
        }
        // makeCall takes no parser, so any response body is ignored and the method returns Unit.
        __service.makeCall("Absence", "approveAbsence", _payload, true)
    }

    override suspend fun createAbsence(member: String, reason: String, description: String, location: KOption<String>, since: JodaDate, till: JodaDate, available: Boolean, icon: String, customFieldValues: List<CustomFieldInputValue>?): Ref<AbsenceRecord> {
        val _payload = jsonObjectNode {
            put("member", member)
            put("reason", reason)
            put("description", description)
            put("location", location)
            put("since", since)
            put("till", till)
            put("available", available)
            put("icon", icon)
            // The same customFieldValues conversion appears in alterAbsence, createAbsence and
            // updateAbsence as separate copies, so a change to it has to be made in each.
            put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
        }
        return __service.makeCallNotNull("Absence", "createAbsence", _payload, true) { json, context -> parse_Ref_AbsenceRecord(json, context) }
    }

    /**
     * Same keys as alterAbsenceReason except id, which this payload never contains.
     */
    override suspend fun createAbsenceReason(name: String, description: String, defaultAvailability: Boolean, approvalRequired: Boolean, icon: String?): Ref<AbsenceReasonRecord> {
        val _payload = jsonObjectNode {
            put("name", name)
            put("description", description)
            put("defaultAvailability", defaultAvailability)
            put("approvalRequired", approvalRequired)
            put("icon", icon)
        }
        return __service.makeCallNotNull("Absence", "createAbsenceReason", _payload, true) { json, context -> parse_Ref_AbsenceReasonRecord(json, context) }
    }

    /**
     * The three ids are plain nullable Strings, not KOption as in alterSubscription and
     * updateSubscription.
     */
    override suspend fun createSubscription(locationId: String?, teamId: String?, reasonId: String?): DTO_AbsenceSubscription {
        val _payload = jsonObjectNode {
            put("locationId", locationId)
            put("teamId", teamId)
            put("reasonId", reasonId)
        }
        return __service.makeCallNotNull("Absence", "createSubscription", _payload, true) { json, context -> parse_DTO_AbsenceSubscription(json, context) }
    }

    /**
     * The id and the Boolean flag are both sent unchanged, and the proxy gives the flag no meaning
     * of its own; deleteAbsenceReason follows the same shape.
     */
    override suspend fun deleteAbsence(id: String, delete: Boolean) {
        val _payload = jsonObjectNode {
            put("id", id)
            put("delete", delete)
        }
        __service.makeCall("Absence", "deleteAbsence", _payload, true)
    }

    /**
     * The payload holds only the id and no flag, unlike deleteAbsence.
     */
    override suspend fun deleteAbsenceApprove(id: String) {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("Absence", "deleteAbsenceApprove", _payload, true)
    }

    override suspend fun deleteAbsenceReason(id: String, delete: Boolean) {
        val _payload = jsonObjectNode {
            put("id", id)
            put("delete", delete)
        }
        __service.makeCall("Absence", "deleteAbsenceReason", _payload, true)
    }

    /**
     * Sends only the id and returns nothing, so a caller gets no confirmation data from this
     * proxy.
     */
    override suspend fun deleteSubscription(id: String) {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall("Absence", "deleteSubscription", _payload, true)
    }

    /**
     * Takes one member and returns a List, with no BatchInfo paging, unlike absences.
     */
    override suspend fun memberAbsences(member: String): List<Ref<AbsenceRecord>> {
        val _payload = jsonObjectNode {
            put("member", member)
        }
        return __service.makeCallNotNull("Absence", "memberAbsences", _payload, true) { json, context -> parse_List_Ref_AbsenceRecord(json, context) }
    }

    override suspend fun subscriptions(): Array<DTO_AbsenceSubscription> {
        // The block is empty, so the call still sends a JSON object, one that has no keys.
        val _payload = jsonObjectNode {
        }
        // This is the only method here whose result is parsed into an Array instead of a List or a
        // single value.
        return __service.makeCallNotNull("Absence", "subscriptions", _payload, true) { json, context -> parse_Array_DTO_AbsenceSubscription(json, context) }
    }

    /**
     * Same keys as alterAbsence, but id is required here, so the payload always carries a non-null
     * id.
     */
    override suspend fun updateAbsence(id: String, member: String?, reason: String?, description: String?, location: KOption<String>, since: JodaDate?, till: JodaDate?, available: Boolean, icon: String?, customFieldValues: List<CustomFieldInputValue>?): Ref<AbsenceRecord> {
        val _payload = jsonObjectNode {
            put("id", id)
            put("member", member)
            put("reason", reason)
            put("description", description)
            put("location", location)
            put("since", since)
            put("till", till)
            put("available", available)
            put("icon", icon)
            put("customFieldValues", customFieldValues?.let { jsonArrayNode(CustomFieldInputValueListJsonifier(it, __service.registry)) })
        }
        return __service.makeCallNotNull("Absence", "updateAbsence", _payload, true) { json, context -> parse_Ref_AbsenceRecord(json, context) }
    }

    /**
     * Mirrors alterAbsenceReason with a non-null id; name, description and both flags are always
     * sent.
     */
    override suspend fun updateAbsenceReason(id: String, name: String, description: String, defaultAvailability: Boolean, approvalRequired: Boolean, icon: String?): Ref<AbsenceReasonRecord> {
        val _payload = jsonObjectNode {
            put("id", id)
            put("name", name)
            put("description", description)
            put("defaultAvailability", defaultAvailability)
            put("approvalRequired", approvalRequired)
            put("icon", icon)
        }
        return __service.makeCallNotNull("Absence", "updateAbsenceReason", _payload, true) { json, context -> parse_Ref_AbsenceReasonRecord(json, context) }
    }

    /**
     * Mirrors alterSubscription with a required id, so each KOption field can still be sent as an
     * explicit null.
     */
    override suspend fun updateSubscription(id: String, locationId: KOption<String>, teamId: KOption<String>, reasonId: KOption<String>): DTO_AbsenceSubscription {
        val _payload = jsonObjectNode {
            put("id", id)
            put("locationId", locationId)
            put("teamId", teamId)
            put("reasonId", reasonId)
        }
        // The parsed DTO_AbsenceSubscription is returned directly and is never cached by this
        // proxy.
        return __service.makeCallNotNull("Absence", "updateSubscription", _payload, true) { json, context -> parse_DTO_AbsenceSubscription(json, context) }
    }

}
