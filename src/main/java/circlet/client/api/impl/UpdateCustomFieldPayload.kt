/*
 * Writes the JSON object for a custom-field update into a builder context whenever the payload is
 * invoked. typeKey and id are always written. Every other property is written only when it is
 * non-null, so a null property leaves its key out of the object entirely; scope is the one
 * exception. Structured values are serialized by jsonify_ helpers, and each of them takes the
 * registry from proxy.__service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.AccessType
import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFEnumValuesModification
import circlet.client.api.fields.CFInputValue
import circlet.client.api.fields.EnumValueData
import circlet.platform.api.customFields.ExtendedTypeScope
import runtime.json.JsonBuilderContext

/**
 * Implements a function type, so an instance can be called directly with a JsonBuilderContext; all
 * fields are fixed at construction and written the same way on every call.
 */
internal class UpdateCustomFieldPayload(
    val proxy: CustomFieldsServiceProxy,
    private val typeKey: String,
    private val id: String,
    private val name: String?,
    private val description: String?,
    private val constraint: CFConstraint?,
    private val required: Boolean?,
    private val isPrivate: Boolean?,
    private val access: AccessType?,
    private val defaultValue: CFInputValue?,
    private val enumValues: List<EnumValueData>?,
    private val openEnumValuesModification: CFEnumValuesModification?,
    private val scope: ExtendedTypeScope?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("typeKey", typeKey)
        jsonObjectNode.put("id", id)
        name?.let { v -> jsonObjectNode.put("name", v) }
        description?.let { v -> jsonObjectNode.put("description", v) }
        constraint?.let { v ->
            jsonObjectNode.putValue("constraint") {
                value { jsonify_CFConstraint(v, this, proxy.__service.registry) }
            }
        }
        required?.let { v -> jsonObjectNode.put("required", v) }
        // The isPrivate property is written under the key "private", not "isPrivate".
        isPrivate?.let { v -> jsonObjectNode.put("private", v) }
        access?.let { v ->
            jsonObjectNode.putValue("access") {
                jsonify_AccessType(v, this, proxy.__service.registry)
            }
        }
        defaultValue?.let { v ->
            jsonObjectNode.putValue("defaultValue") {
                value { v.let { jsonify_CFInputValue(it, this, proxy.__service.registry) } }
            }
        }
        // A null list leaves "enumValues" out, while an empty list still writes an empty array;
        // elements are pushed in list order.
        enumValues?.let { v ->
            jsonObjectNode.putArray("enumValues") {
                for (it in v) {
                    pushValue {
                        value { it.let { jsonify_EnumValueData(it, this, proxy.__service.registry) } }
                    }
                }
            }
        }
        openEnumValuesModification?.let { v ->
            jsonObjectNode.putValue("openEnumValuesModification") {
                value {
                    v.let { jsonify_CFEnumValuesModification(it, this, proxy.__service.registry) }
                }
            }
        }
        // "scope" is always written; its value is filled only when a scope is given
        jsonObjectNode.putValue("scope") {
            value { scope?.let { jsonify_ExtendedTypeScope(it, this, proxy.__service.registry) } }
        }
    }
}
