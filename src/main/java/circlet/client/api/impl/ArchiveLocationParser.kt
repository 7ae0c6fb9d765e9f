/*
 * Wraps parse_List_Ref_TD_Location as a function object, so that a JSON reply and call context
 * yield a list of TD_Location refs.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Location
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object ArchiveLocationParser : Function2<JsonElement, CallContext, List<Ref<TD_Location>>> {
  override fun invoke(json: JsonElement, context: CallContext) = parse_List_Ref_TD_Location(json, context)
}
