/*
 * Turns a response element into an Interface by passing it, with the call context, to
 * parse_Interface.
 */
package circlet.client.api.impl

import circlet.client.api.Interface
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object TestServicesProxyTestInterfaceParser: Function2<JsonElement, CallContext, Interface> {
  override fun invoke(json: JsonElement, context: CallContext): Interface {return parse_Interface(json, context) }

}
