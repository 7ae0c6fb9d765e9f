/*
 * Parses a copy-draft response into a DR_Draft by passing the JSON and call context to
 * parse_DR_Draft.
 */
package circlet.client.api.impl

import circlet.client.api.DR_Draft
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object CopyDraftParser : Function2<JsonElement, CallContext, DR_Draft> {
  override operator fun invoke(json: JsonElement, context: CallContext) = parse_DR_Draft(json, context)
}
