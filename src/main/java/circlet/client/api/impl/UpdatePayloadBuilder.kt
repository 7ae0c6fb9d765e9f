/*
 * Builds the JSON body of a team update as a function applied to a JsonBuilderContext. The
 * constructor captures the team id and each optional field, and invoke writes them in a fixed
 * order: id, name, description, emails, parentId, defaultManager, customFieldValues, externalId.
 * KOption-wrapped fields are serialized through jsonify_KOption_StringNullable using the registry
 * of the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdatePayloadBuilder(
    val proxy: TeamsProxy,
    private val id: String,
    val name: KOption<String>,
    val description: KOption<String?>,
    private val emails: Array<String?>?,
    private val parentId: KOption<String?>?,
    private val defaultManager: KOption<String?>?,
    private val customFieldValues: List<CustomFieldInputValue>?,
    private val externalId: KOption<String?>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        // Name and description are read by their value writers through this builder, which is why
        // those two properties are public.
        jsonObjectNode.putValue("name", UpdateNameValue(this))
        jsonObjectNode.putValue("description", UpdateDescriptionValue(this))
        // A null emails array omits the key; otherwise every element is pushed, null entries
        // included.
        if (emails != null) {
            jsonObjectNode.putArray("emails") {
                val valueArray = this
                emails.forEach { valueArray.push(it) }
            }
        }
        jsonObjectNode.putValue("parentId") {
            value {
                // The key and value block are written unconditionally; a null argument only leaves
                // the block empty.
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
        if (customFieldValues != null) {
            // A null list omits the key.
            jsonObjectNode.putArray("customFieldValues", UpdateCustomFieldValues(customFieldValues, this, jsonObjectNode))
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
