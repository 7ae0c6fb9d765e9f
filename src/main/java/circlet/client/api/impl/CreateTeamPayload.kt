/*
 * Builds the JSON body for creating a team. The name is always written. Description, emails,
 * parent id and custom field values are each written only when non-null, so a null argument leaves
 * its key out rather than sending a JSON null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CreateTeamPayload(val proxy: TeamDirectoryProxy, private val teamNameRaw: String, private val teamDescription: String?, private val teamEmails: Array<String>?, private val parentId: String?, private val customFieldValues: List<*>?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("teamNameRaw", teamNameRaw)
        if (teamDescription != null) {
            jsonObjectNode.put("teamDescription", teamDescription)
        }
        if (teamEmails != null) {
            // Each email becomes one array element in input order; an empty array still yields an
            // empty "teamEmails" list.
            jsonObjectNode.putArray("teamEmails") {
                for (item in teamEmails) {
                    push(item)
                }
            }
        }
        if (parentId != null) {
            jsonObjectNode.put("parentId", parentId)
        }
        if (customFieldValues != null) {
            // CreateTeamCustomFieldsWriter serializes the custom field values. It receives the
            // list, this payload and the outer object node.
            jsonObjectNode.putArray("customFieldValues", CreateTeamCustomFieldsWriter(customFieldValues, this, jsonObjectNode))
        }
    }
}
