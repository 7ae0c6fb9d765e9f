/*
 * Writes the update-team request body as one JSON object. The id is always put first, and each
 * optional field after it only when it is non-null, except parentId. Arrays and nested values go
 * to small builder classes that read this instance's fields and proxy back through their outer
 * reference.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

internal class UpdateTeamPayloadBuilder(val proxy: TeamDirectoryProxy, val id: String, val teamNameRaw: String?, val teamDescription: String?, val teamEmails: Array<String>?, val parentId: KOption<String?>?, val customFieldValues: List<CustomFieldInputValue>?) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        // A null name or description is skipped rather than written, so its key is simply absent
        // from the object.
        if (teamNameRaw != null) jsonObjectNode.put("teamNameRaw", teamNameRaw)
        if (teamDescription != null) jsonObjectNode.put("teamDescription", teamDescription)
        // A null email array omits the key, while an empty array still writes an empty JSON array.
        if (teamEmails != null) jsonObjectNode.putArray("teamEmails", UpdateTeamEmailsBuilder(teamEmails = teamEmails))
        // parentId is always written; a null option produces an empty value
        jsonObjectNode.putValue("parentId", UpdateTeamParentIdBuilder(outer = this))
        if (customFieldValues != null) jsonObjectNode.putArray("customFieldValues", UpdateTeamCustomFieldValuesBuilder(customFieldValues = customFieldValues, outer = this, jsonObjectNode = jsonObjectNode))
    }
}
