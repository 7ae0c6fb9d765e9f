/*
 * Turns a response element into an Open by delegating, with the call context, to parse_Open.
 */
package circlet.client.api.impl

import circlet.client.api.Open
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object TestServicesProxyTestOpenParser: Function2<JsonElement, CallContext, Open> {
  override fun invoke(json: JsonElement, context: CallContext): Open {return parse_Open(json, context) }

}
