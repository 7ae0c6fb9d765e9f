/*
 * Serializes a team update into a JSON object, skipping optional fields that are null. Scalar
 * fields are put directly and emails become a string array. parentId and each custom field value
 * are converted by jsonify helpers that use the registry reached through proxy.__service.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldInputValue
import circlet.platform.api.KOption
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

private class AlterTeamPayload(
  val proxy: TeamDirectoryProxy,
  val teamId: String?,
  val teamNameRaw: String?,
  val teamDescription: String?,
  val teamEmails: Array<String>?,
  val parentId: KOption<String?>?,
  val customFieldValues: List<CustomFieldInputValue>?
) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(node: JsonBuilderContext) {
    if (teamId != null) {
      node.put("teamId", teamId)
    }

    if (teamNameRaw != null) {
      node.put("teamNameRaw", teamNameRaw)
    }

    if (teamDescription != null) {
      node.put("teamDescription", teamDescription)
    }

    if (teamEmails != null) {
      // Emails are pushed in array order; an empty array still produces a teamEmails entry, with
      // nothing pushed into it.
      node.putArray("teamEmails", fun (array: JsonArrayBuilderContext) {
        for (value in teamEmails)
        {
          array.push(value)
        }
      })
    }

    // Unlike the fields around it, parentId is handed to putValue even when it is null.
    node.putValue("parentId", fun (it: JsonValueBuilderContext) = it.value { this@AlterTeamPayload.parentId?.let { option -> jsonify_KOption_StringNullable(option, this, proxy.__service.registry) } })

    if (customFieldValues != null) {
      node.putArray("customFieldValues", fun(array: JsonArrayBuilderContext) {
        for (value in customFieldValues)
        {
          // Each custom field value is converted separately inside its own value builder.
          array.pushValue(fun(valueBuilder: JsonValueBuilderContext) {
            valueBuilder.value { jsonify_CustomFieldInputValue(value, this, proxy.__service.registry) }
          }
          )
        }
      }
      )
    }
  }
}
