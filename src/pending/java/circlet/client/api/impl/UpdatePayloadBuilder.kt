package circlet.client.api.impl

import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

/**
 * Builds the JSON body for a team update: "id" is always written, "emails" and "customFieldValues"
 * only when non-null.
 */
private class UpdatePayloadBuilder(
    private val proxy: TeamsProxy,
    private val id: String,
    private val name: KOption<String>,
    private val description: KOption<String?>,
    private val emails: Array<String?>?,
    private val parentId: KOption<String?>?,
    private val defaultManager: KOption<String?>?,
    private val customFieldValues: List<TDCustomFieldDescription>?,
    private val externalId: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.putValue("name", UpdatePayloadName())
        jsonObjectNode.putValue("description", UpdatePayloadDescription())
        // A null array omits the key, while an empty array writes "emails": [] and elements that
        // are null are pushed as they stand.
        if (emails != null) {
            jsonObjectNode.putArray("emails") {
                val valueArray = this
                emails.forEach { valueArray.push(it) }
            }
        }
        // "parentId" is always written as a key; when the option itself is null the value block
        // stays empty.
        jsonObjectNode.putValue("parentId") {
            value {
                if (parentId != null) {
                    jsonify_KOption_StringNullable(
                        parentId, this,
                        proxy.__service.registry
                    )
                }
            }
        }
        jsonObjectNode.putValue("defaultManager") {
            value {
                if (defaultManager != null) {
                    jsonify_KOption_StringNullable(
                        defaultManager, this,
                        proxy.__service.registry
                    )
                }
            }
        }
        // Omitted entirely when null, unlike the KOption fields, which still emit their key.
        if (customFieldValues != null) {
            jsonObjectNode.putArray("customFieldValues", CustomFieldValuesBuilder(customFieldValues))
        }
        jsonObjectNode.putValue("externalId") {
            value {
                if (externalId != null) {
                    jsonify_KOption_StringNullable(
                        externalId, this,
                        proxy.__service.registry
                    )
                }
            }
        }
    }
}
