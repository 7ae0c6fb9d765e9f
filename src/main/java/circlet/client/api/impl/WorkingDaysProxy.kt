/*
 * Implements the WorkingDays interface on the client by turning each call into a JSON object
 * payload and sending it through the shared ApiService under the "WorkingDays" name. Each method
 * serializes its arguments with jsonify helpers that use the service registry. makeCallNotNull
 * then parses the response with a matching parse function. deleteWorkingDays instead uses makeCall
 * and returns nothing. The version string is registered in the constructor, so it is in place
 * before any method sends a request.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.td.TD_ProfileWorkingDays
import circlet.client.api.td.TD_WorkingDays
import circlet.client.api.td.WorkingDays
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.WorkingDaysSpec
import circlet.platform.api.internalCompat
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class WorkingDaysProxy (
    val __service: ApiService
) : WorkingDays {
    init {
        // Runs once per proxy instance at construction, ahead of any request made through this
        // object.
        __service.registerVersion("WorkingDays", "a322de3c548d712bf711e7ca0627d20252057d3c")
    }

    /**
     * Fetches working days for several profiles in one batched request. Profiles are sent as a
     * JSON array in list order, and an empty list still sends an empty array.
     */
    override suspend fun allWorkingDays(batchInfo: BatchInfo, profiles: List<ProfileIdentifier>, since: JodaDate?, till: JodaDate?): Batch<TD_ProfileWorkingDays> {
        val __payload = jsonObjectNode {
            putValue("batchInfo") {
                value { jsonify_BatchInfo(batchInfo, this, __service.registry) }
            }
            putArray("profiles") {
                for (it in profiles) {
                    pushValue {
                        value { jsonify_ProfileIdentifier(it, this, __service.registry) }
                    }
                }
            }
            // A null bound leaves its key out of the payload rather than sending null, so with
            // since = null and till set, only "till" appears.
            since?.let { put("since", it.internalCompat) }
            till?.let { put("till", it.internalCompat) }
        }
        return __service.makeCallNotNull("WorkingDays", "allWorkingDays", __payload, true) { it, registry ->
            parse_Batch_TD_ProfileWorkingDays(it, registry) }
    }

    /**
     * Follows the same rule for dateStart and dateEnd: a null date leaves its key out. The profile
     * and spec are always sent.
     */
    override suspend fun createWorkingDays(profile: ProfileIdentifier, dateStart: JodaDate?, dateEnd: JodaDate?, workingDaysSpec: WorkingDaysSpec): TD_WorkingDays {
        val __payload = jsonObjectNode {
            putValue("profile") {
                value { jsonify_ProfileIdentifier(profile, this, __service.registry) }
            }
            dateStart?.let { put("dateStart", it.internalCompat) }
            dateEnd?.let { put("dateEnd", it.internalCompat) }
            putValue("workingDaysSpec") {
                value { jsonify_WorkingDaysSpec(workingDaysSpec, this, __service.registry) }
            }
        }
        return __service.makeCallNotNull("WorkingDays", "createWorkingDays", __payload, true) { it, registry ->
            parse_TD_WorkingDays(it, registry) }
    }

    /**
     * Has no parse lambda because there is no result to read. Whatever the response holds is
     * discarded.
     */
    override suspend fun deleteWorkingDays(profile: ProfileIdentifier, workingDaysId: String): Unit {
        val __payload = jsonObjectNode {
            putValue("profile") {
                value { jsonify_ProfileIdentifier(profile, this, __service.registry) }
            }
            put("workingDaysId", workingDaysId)
        }
        __service.makeCall("WorkingDays", "deleteWorkingDays", __payload, true)
    }

    /**
     * KOption tells "not given" apart from "given as null". If hasValue is false, the key is left
     * out. If hasValue is true and the value is null, the key is sent with a null value, which can
     * clear a date. That differs from createWorkingDays, where null always leaves the key out.
     */
    override suspend fun updateWorkingDays(profile: ProfileIdentifier, workingDaysId: String, dateStart: KOption<JodaDate?>, dateEnd: KOption<JodaDate?>, workingDaysSpec: WorkingDaysSpec): TD_WorkingDays {
        val __payload = jsonObjectNode {
            putValue("profile") {
                value { jsonify_ProfileIdentifier(profile, this, __service.registry) }
            }
            put("workingDaysId", workingDaysId)
            // Optional fields are only sent when a value was given
            if (dateStart.hasValue) put("dateStart", dateStart.value?.internalCompat)
            if (dateEnd.hasValue) put("dateEnd", dateEnd.value?.internalCompat)
            putValue("workingDaysSpec") {
                value { jsonify_WorkingDaysSpec(workingDaysSpec, this, __service.registry) }
            }
        }
        return __service.makeCallNotNull("WorkingDays", "updateWorkingDays", __payload, true) { it, registry ->
            parse_TD_WorkingDays(it, registry) }
    }

    /**
     * Lists the working-day entries of a single profile, one batch page at a time as selected by
     * batchInfo.
     */
    override suspend fun workingDays(profile: ProfileIdentifier, batchInfo: BatchInfo): Batch<TD_WorkingDays> {
        val __payload = jsonObjectNode {
            putValue("profile") {
                value { jsonify_ProfileIdentifier(profile, this, __service.registry) }
            }
            putValue("batchInfo") {
                value { jsonify_BatchInfo(batchInfo, this, __service.registry) }
            }
        }
        // The response is parsed into a Batch of TD_WorkingDays, unlike allWorkingDays, which
        // yields per-profile TD_ProfileWorkingDays entries.
        return __service.makeCallNotNull("WorkingDays", "workingDays", __payload, true) { it, registry ->
            parse_Batch_TD_WorkingDays(it, registry) }
    }
}
