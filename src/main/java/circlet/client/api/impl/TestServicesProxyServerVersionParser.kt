/*
 * Turns a response element into a String by reading it as a JSON value and returning its string;
 * the call context is ignored.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

object TestServicesProxyServerVersionParser: Function2<JsonElement, CallContext, String> {
  override fun invoke(json: JsonElement, context: CallContext): String {return json.asValue().stringValue() }

}
