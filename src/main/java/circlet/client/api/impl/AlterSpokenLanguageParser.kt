/*
 * Adapts parse_TD_ProfileLanguage into a two-argument function object that turns a JSON element
 * and call context into a TD_ProfileLanguage.
 */
package circlet.client.api.impl

import circlet.client.api.TD_ProfileLanguage
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object AlterSpokenLanguageParser : Function2<JsonElement, CallContext, TD_ProfileLanguage> {
  override fun invoke(json: JsonElement, context: CallContext) = parse_TD_ProfileLanguage(json, context)
}
