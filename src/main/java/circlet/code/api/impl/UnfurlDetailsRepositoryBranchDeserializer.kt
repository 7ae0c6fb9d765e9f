/*
 * Stateless Function2 object that deserializes an UnfurlDetailsRepositoryBranch: it hands the
 * JsonElement and CallContext to parse_UnfurlDetailsRepositoryBranch and returns that result
 * unchanged.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsRepositoryBranch
import circlet.platform.api.CallContext
import kotlin.jvm.functions.Function2
import runtime.json.JsonElement

internal object UnfurlDetailsRepositoryBranchDeserializer : Function2<JsonElement, CallContext, UnfurlDetailsRepositoryBranch> {
    override fun invoke(json: JsonElement, context: CallContext): UnfurlDetailsRepositoryBranch = json.parse_UnfurlDetailsRepositoryBranch(context)
}
