/*
 * Builds the JSON body for altering an absence. Each nullable field is written only when set,
 * while available is written on every call. location is a KOption, so it goes through
 * jsonify_KOption_StringNullable inside a value block. Each custom field value is serialized by
 * jsonify_CustomFieldInputValue, and both serializers take the registry from proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.internalCompat
import runtime.json.JsonBuilderContext

internal class AlterAbsencePayload(
    private val proxy: AbsenceProxy,
    private val id: String?,
    private val member: String?,
    private val reason: String?,
    private val description: String?,
    private val location: KOption<String?>?,
    private val since: JodaDate?,
    private val till: JodaDate?,
    private val available: Boolean,
    private val icon: String?,
    private val customFieldValues: List<CustomFieldInputValue>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        if (id != null) {
            jsonObjectNode.put("id", id)
        }
        if (member != null) {
            jsonObjectNode.put("member", member)
        }
        if (reason != null) {
            jsonObjectNode.put("reason", reason)
        }
        if (description != null) {
            jsonObjectNode.put("description", description)
        }

        // The type lets a null KOption differ from a KOption holding null. The value block is
        // always opened, and the option is serialized only when the KOption itself is non-null.
        jsonObjectNode.putValue("location") { val valueContext = this;
            valueContext.value { val builderContext = this;
                if (location != null) {

                    jsonify_KOption_StringNullable(location, builderContext, proxy.__service.registry)
                }
            }
        }

        if (since != null) {
            jsonObjectNode.put("since", since?.internalCompat)
        }
        if (till != null) {
            jsonObjectNode.put("till", till?.internalCompat)
        }

        // available is a non-null Boolean, so it is sent every time, false included.
        jsonObjectNode.put("available", available)

        if (icon != null) {
            jsonObjectNode.put("icon", icon)
        }

        if (customFieldValues != null) {
            // Every element gets its own value block and is serialized in list order.
            jsonObjectNode.putArray("customFieldValues") { val arrayContext = this;
                customFieldValues.forEach { value ->
                    arrayContext.pushValue { val valueContext = this;
                        valueContext.value { val builderContext = this;

                            jsonify_CustomFieldInputValue(
                                value,
                                builderContext,
                                proxy.__service.registry
                            )
                        }
                    }
                }
            }
        }
    }
}
