/*
 * Wraps parse_Ref_PR_Project in a stateless singleton, so the updateProject reply parser can be
 * passed around as a Function2 object.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.CallContext
import circlet.platform.api.Ref

import runtime.json.JsonElement

internal object UpdateProjectParser : Function2<JsonElement, CallContext, Ref<PR_Project>> {
  override fun invoke(jsonElement: JsonElement, callContext: CallContext): Ref<PR_Project> =
      parse_Ref_PR_Project(jsonElement, callContext)
}
