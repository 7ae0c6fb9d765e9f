/*
 * Turns a response element into a TestArenaRefResult by handing both the element and the call
 * context to parse_TestArenaRefResult.
 */
package circlet.client.api.impl

import circlet.client.api.TestArenaRefResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object TestServicesProxyTestArenaReferencesParser: Function2<JsonElement, CallContext, TestArenaRefResult> {
  override fun invoke(json: JsonElement, context: CallContext): TestArenaRefResult {return parse_TestArenaRefResult(json, context) }

}
