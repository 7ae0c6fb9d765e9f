/*
 * Turns a response element into a Pair whose second string may be null, through
 * parse_Pair_String_StringNullable.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement

object TestServicesProxyTestPairsParser: Function2<JsonElement, CallContext, Pair<String, String?>> {
  override fun invoke(json: JsonElement, context: CallContext): Pair<String, String?> {return parse_Pair_String_StringNullable(json, context) }

}
