package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Builds the create-team request body; teamNameRaw is always written, the nullable fields are left
 * out when null rather than sent as JSON null.
 */
internal class CreateTeamPayload(private val teamDirectoryProxy: TeamDirectoryProxy, private val teamNameRaw: String, private val teamDescription: String?, private val teamEmails: Array<String>?, private val parentId: String?, private val customFieldValues: List<*>?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("teamNameRaw", teamNameRaw)
        if (teamDescription != null) {
            jsonObjectNode.put("teamDescription", teamDescription)
        }
        if (teamEmails != null) {
            // Copied to a local so the lambda below captures a stable non-null reference.
            val teamEmails1 = teamEmails
            // Each email becomes one array element in input order; a null element is written as
            // JSON null, so an empty array still yields an empty "teamEmails" list.
            val teamEmails2 = array@{ jsonArrayNode: JsonBuilderContext ->
                for (item in teamEmails1) {
                    jsonArrayNode.addValue { valueContext: JsonBuilderContext ->
                        if (item != null) {
                            valueContext.putValue("_", item as String)
                        } else {
                            valueContext.putNull()
                        }
                    }
                }
                return@array
            }
            jsonObjectNode.putArray("teamEmails", teamEmails2)
        }
        if (parentId != null) {
            jsonObjectNode.put("parentId", parentId)
        }
        if (customFieldValues != null) {
            val customFieldValues1 = customFieldValues
            // Entries are written through putPolymorphic, so each one must be a type the
            // polymorphic writer knows; null entries become JSON null.
            jsonObjectNode.putArray("customFieldValues") { val jsonArrayNode = this;
                for (item in customFieldValues1) {
                    jsonArrayNode.addValue { valueContext: JsonBuilderContext ->
                        if (item != null) {
                            valueContext.value { jsonObjectNode: JsonBuilderContext ->
                                jsonObjectNode.putPolymorphic(item)
                            }
                        } else {
                            valueContext.putNull()
                        }
                    }
                }
                return@putArray
            }
        }
    }
}
