/*
 * Serialises an absence update into a JSON request object. The id and available fields are always
 * written, while member, reason, description, since, till, icon and customFieldValues are added
 * only when non-null, so a null leaves that key out of the request. Location and custom field
 * values are converted through jsonify helpers that take the registry reached from the proxy's
 * service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

private class UpdateAbsencePayload (
    private val proxy : AbsenceProxy,
    private val id : String,
    private val member : String?,
    private val reason : String?,
    private val description : String?,
    private val location : KOption<String?>?,
    private val since : JodaDate?,
    private val till : JodaDate?,
    private val available : Boolean,
    private val icon : String?,
    private val customFieldValues : List<CustomFieldInputValue>?
) : (JsonBuilderContext)->Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        member?.let { jsonObjectNode.put("member", member) }
        reason?.let { jsonObjectNode.put("reason", reason) }
        description?.let { jsonObjectNode.put("description", description) }
        // The location key is put even when location is null; in that case only the inner jsonify
        // call is skipped.
        jsonObjectNode.putValue("location") { value { location?.let { jsonify_KOption_StringNullable(it, this, proxy.__service.registry) } } }
        // Dates go out in their internal form from internalCompat.
        since?.let { jsonObjectNode.put("since", since.internalCompat) }
        till?.let { jsonObjectNode.put("till", till.internalCompat) }
        jsonObjectNode.put("available", available)
        icon?.let { jsonObjectNode.put("icon", icon) }
        // An empty list still writes an empty customFieldValues array; only null omits the key.
        customFieldValues?.let {
            jsonObjectNode.putArray("customFieldValues") { customFieldValues.forEach { customFieldValue -> pushValue { value { jsonify_CustomFieldInputValue(customFieldValue, this, proxy.__service.registry) } } } }
        }
    }
}
