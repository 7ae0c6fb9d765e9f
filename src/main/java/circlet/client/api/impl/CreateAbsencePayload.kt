/*
 * Writes the body of a create-absence request as a JSON object. It holds member, reason and
 * description, the location option through its own field writer, dates converted with
 * internalCompat, the availability flag, the icon and an optional custom field array.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.internalCompat

import runtime.json.JsonBuilderContext

internal class CreateAbsencePayload(val proxy: AbsenceProxy, val member: String, val reason: String, val description: String, val location: KOption<String?>?, val since: JodaDate?, val till: JodaDate?, val available: Boolean, val icon: String?, val customFieldValues: List<CustomFieldInputValue>?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("member", member)
        jsonObjectNode.put("reason", reason)
        jsonObjectNode.put("description", description)
        jsonObjectNode.putValue("location", CreateAbsenceLocationField(this));
        // A missing date is passed to put as null rather than skipped, and the same holds for till
        // and icon.
        jsonObjectNode.put("since", since?.internalCompat)
        jsonObjectNode.put("till", till?.internalCompat)
        jsonObjectNode.put("available", available)
        jsonObjectNode.put("icon", icon)
        // When the list is null, the customFieldValues key is left out entirely.
        if (customFieldValues != null) {
            jsonObjectNode.putArray("customFieldValues", CreateAbsenceCustomFieldsField(customFieldValues, this, jsonObjectNode));
        }
    }
}
