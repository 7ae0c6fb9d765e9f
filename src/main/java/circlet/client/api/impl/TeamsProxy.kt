/*
 * Implements the Teams client interface by turning each method's arguments into a JSON object and
 * sending it through a shared ApiService under the service name "Teams". Every method follows the
 * same path: build the payload with jsonObjectNode, call the service with a method name, and,
 * where a result is expected, pass a parse_ function that converts the reply JSON into refs or
 * batches. The proxy stores no state of its own besides the service. Its constructor registers a
 * version string for "Teams" with that service.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Team
import circlet.client.api.fields.CustomFieldInputValue
import circlet.client.api.td.Teams
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class TeamsProxy(val __service: ApiService) : Teams {
    init {
        // Runs once for each proxy instance, before any of its methods can be called, so every
        // call made through this proxy follows the registration.
        __service.registerVersion("Teams", "c37bac304e2db84a27a2bd63abe573fc4f1e880e")
    }

    override suspend fun archive(id: String): List<Ref<TD_Team>> {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        // The reply is read as a list of team refs by parse_List_Ref_TD_Team, the same parser that
        // disband and batchRestore use.
        return __service.makeCallNotNull("Teams", "archive", _payload, true) { json, context -> parse_List_Ref_TD_Team(json, context) }
    }

    override suspend fun batchRestore(ids: List<String>): List<Ref<TD_Team>> {
        val _payload = jsonObjectNode {
            // The ids are copied into a JSON array in list order, so an empty list is still sent,
            // as an empty "ids" array.
            putArray("ids") {
                ids.forEach { it ->
                    push(it)
                }
            }
        }
        return __service.makeCallNotNull("Teams", "batchRestore", _payload, true) { json, context -> parse_List_Ref_TD_Team(json, context) }
    }

    override suspend fun cancelDisbanding(id: String) {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        // Uses makeCall with no parser, so any reply body is ignored and the method returns Unit.
        __service.makeCall("Teams", "cancelDisbanding", _payload, true)
    }

    override suspend fun create(name: String, description: String?, emails: Array<String>?, parentId: String?, defaultManager: String?, customFieldValues: List<CustomFieldInputValue>?, externalId: String?): Ref<TD_Team> {
        val _payload = jsonObjectNode {
            put("name", name)
            // Nullable arguments are left out of the payload entirely rather than sent as JSON
            // null. For example, create("A", null, null, null, null, null, null) sends only
            // {"name":"A"}.
            if (description != null) { put("description", description) }
            if (emails != null) {
                putArray("emails") {
                    // Only a null array is skipped, so an empty array is sent as "emails": [].
                    emails.forEach { it ->
                        push(it)
                    }
                }
            }
            if (parentId != null) { put("parentId", parentId) }
            if (defaultManager != null) { put("defaultManager", defaultManager) }
            if (customFieldValues != null) {
                putArray("customFieldValues") {
                    customFieldValues.forEach { it ->
                        pushValue {
                            value {
                                jsonify_CustomFieldInputValue(it, this, __service.registry)
                            }
                        }
                    }
                }
            }
            if (externalId != null) { put("externalId", externalId) }
        }
        return __service.makeCallNotNull("Teams", "create", _payload, true) { json, context -> parse_Ref_TD_Team(json, context) }
    }

    override suspend fun disband(id: String): List<Ref<TD_Team>> {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("Teams", "disband", _payload, true) { json, context -> parse_List_Ref_TD_Team(json, context) }
    }

    /**
     * Teams declares a non-null result, so makeCallNotNull fails the call when no team comes back.
     */
    override suspend fun findById(id: String): Ref<TD_Team> {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("Teams", "findById", _payload, true) { json, context -> parse_Ref_TD_Team(json, context) }
    }

    override suspend fun query(batchInfo: BatchInfo, query: String, withArchived: Boolean): Batch<Ref<TD_Team>> {
        val _payload = jsonObjectNode {
            // batchInfo is nested as its own object under "batchInfo" and is serialized with the
            // same registry as the custom field values.
            put("batchInfo") {
                jsonify_BatchInfo(batchInfo, this, __service.registry)
            }
            put("query", query)
            // Both query and withArchived are always sent, including an empty query string and a
            // false flag.
            put("withArchived", withArchived)
        }
        return __service.makeCallNotNull("Teams", "query", _payload, true) { json, context -> parse_Batch_Ref_TD_Team(json, context) }
    }

    override suspend fun queryDirectMembers(batchInfo: BatchInfo, query: String, id: String): Batch<Ref<TD_MemberProfile>> {
        val _payload = jsonObjectNode {
            put("batchInfo") {
                jsonify_BatchInfo(batchInfo, this, __service.registry)
            }
            put("query", query)
            put("id", id)
        }
        // The payload has the same shape as in query, but id takes the place of withArchived, and
        // the reply is parsed as a batch of member profile refs instead of team refs.
        return __service.makeCallNotNull("Teams", "queryDirectMembers", _payload, true) { json, context -> parse_Batch_Ref_TD_MemberProfile(json, context) }
    }

    override suspend fun restore(id: String): Ref<TD_Team> {
        val _payload = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull("Teams", "restore", _payload, true) { json, context -> parse_Ref_TD_Team(json, context) }
    }

    /**
     * id is always sent. Scalar fields are KOption, so leaving one out means passing a KOption
     * without a value, while emails and customFieldValues use null for the same purpose.
     */
    override suspend fun update(id: String, name: KOption<String>, description: KOption<String>, emails: Array<String>?, parentId: KOption<String>, defaultManager: KOption<String>, customFieldValues: List<CustomFieldInputValue>?, externalId: KOption<String>): Ref<TD_Team> {
        val _payload = jsonObjectNode {
            put("id", id)
            // Optional fields are sent only when a value was given
            if (name.hasValue) { put("name", name.value) }
            if (description.hasValue) { put("description", description.value) }
            // As in create, a null array leaves "emails" out, but an empty array is still sent as
            // [].
            if (emails != null) {
                putArray("emails") {
                    emails.forEach { it ->
                        push(it)
                    }
                }
            }
            if (parentId.hasValue) { put("parentId", parentId.value) }
            if (defaultManager.hasValue) { put("defaultManager", defaultManager.value) }
            if (customFieldValues != null) {
                putArray("customFieldValues") {
                    customFieldValues.forEach { it ->
                        pushValue {
                            value {
                                jsonify_CustomFieldInputValue(it, this, __service.registry)
                            }
                        }
                    }
                }
            }
            if (externalId.hasValue) { put("externalId", externalId.value) }
        }
        // The reply is parsed into a single team ref, as in create, findById and restore.
        return __service.makeCallNotNull("Teams", "update", _payload, true) { json, context -> parse_Ref_TD_Team(json, context) }
    }
}
