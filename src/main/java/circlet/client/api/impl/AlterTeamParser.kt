/*
 * Wraps parse_Ref_TD_Team as a function object that turns a JSON element and call context into a
 * Ref to a TD_Team.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object AlterTeamParser : Function2<JsonElement, CallContext, Ref<TD_Team>> {
  override fun invoke(json: JsonElement, context: CallContext) = parse_Ref_TD_Team(json, context)
}
