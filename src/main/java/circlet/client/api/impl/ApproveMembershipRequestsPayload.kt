/*
 * Builds a JSON object with the ids as a string array in their given order, plus one approved
 * boolean for the whole batch.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

private class ApproveMembershipRequestsPayload(val ids: Array<String>, val approved: Boolean) : Function1<JsonBuilderContext, Unit> {
  override fun invoke(node: JsonBuilderContext) {
    node.putArray("ids", fun (array: JsonArrayBuilderContext) {
      for (value in ids)
      {
        array.push(value)
      }
    })

    node.put("approved", approved)
  }
}
