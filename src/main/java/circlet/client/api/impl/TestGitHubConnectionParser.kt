/*
 * Singleton function value that delegates to parse_TestConnectionResult, turning a JSON response
 * and its call context into a TestConnectionResult.
 */
package circlet.client.api.impl

import circlet.client.api.TestConnectionResult
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object TestGitHubConnectionParser : ((JsonElement, CallContext) -> TestConnectionResult) {
    override operator fun invoke(json: JsonElement, context: CallContext): TestConnectionResult =
        parse_TestConnectionResult(json, context)
}
