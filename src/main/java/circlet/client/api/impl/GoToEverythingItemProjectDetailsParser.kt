/*
 * Wraps parse_GoToEverythingItemProjectDetails as a stateless function value that turns a
 * JsonElement into GoToEverythingItemProjectDetails.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/**
 * invoke passes json and context on unchanged and returns the parse result directly.
 */
internal object GoToEverythingItemProjectDetailsParser: (JsonElement, CallContext) -> GoToEverythingItemProjectDetails {
    override operator fun invoke(json: JsonElement, context: CallContext): GoToEverythingItemProjectDetails{
        return parse_GoToEverythingItemProjectDetails(json, context)
    }
}
