/*
 * Builds the JSON object body for a membership update when invoked as a builder callback. Nullable
 * plain fields are written only when non-null. The KOption fields and custom field values are
 * serialized through jsonify helpers, each given the proxy's service registry. No state is kept
 * between calls, so the same instance can be invoked repeatedly.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.ADateTime
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

class UpdateMembershipPayload(
    val proxy: TeamDirectoryProxy,
    private val id: String,
    private val memberId: String?,
    private val teamId: String?,
    private val roleId: String?,
    private val lead: Boolean?,
    val managerId: KOption<String?>?,
    private val activeSince: KOption<ADateTime?>?,
    private val activeTill: KOption<ADateTime?>?,
    private val previousMembershipId: String?,
    private val requiresApproval: Boolean,
    private val customFieldValues: List<CustomFieldInputValue>?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        // Null scalars are skipped, so their keys are left out of the object entirely.
        memberId?.let { jsonObjectNode.put("memberId", it) }
        teamId?.let { jsonObjectNode.put("teamId", it) }
        roleId?.let { jsonObjectNode.put("roleId", it) }
        lead?.let { jsonObjectNode.put("lead", it) }
        // Unlike the scalars, this key is opened even when managerId is null; the value block then
        // writes nothing into it.
        jsonObjectNode.putValue("managerId") { val valueContext = this;
            valueContext.value { val builder = this;
                managerId?.let { jsonify_KOption_StringNullable(it, builder, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("activeSince") { val valueContext = this;
            valueContext.value { val builder = this;
                activeSince?.let { jsonify_KOption_ADateTimeNullable(it, builder, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("activeTill") { val valueContext = this;
            valueContext.value { val builder = this;
                activeTill?.let { jsonify_KOption_ADateTimeNullable(it, builder, proxy.__service.registry) }
            }
        }
        previousMembershipId?.let { jsonObjectNode.put("previousMembershipId", it) }
        // requiresApproval is non-nullable, so it is always written, like id.
        jsonObjectNode.put("requiresApproval", requiresApproval)
        // The array is added only when the list is non-null; an empty list yields an empty array,
        // and items keep their list order.
        customFieldValues?.let { customFieldValues ->
            jsonObjectNode.putArray("customFieldValues") { val arrayContext = this;
                for (customFieldValuesItem in customFieldValues) {
                    arrayContext.pushValue { val valueContext = this;
                        valueContext.value { val builder = this;
                            jsonify_CustomFieldInputValue(customFieldValuesItem, builder, proxy.__service.registry)
                        }
                    }
                }
            }
        }
    }

}
