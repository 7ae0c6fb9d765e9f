/*
 * Converts the JSON reply of the merge request files call into the initial state of a discussion
 * channel that carries the merge request files.
 */
package circlet.code.api.impl

import circlet.code.api.DiscussionChannelInitialState
import circlet.code.api.MergeRequestFiles
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/** Parses the initial state returned by getMergeRequestFiles. */
internal object MergeRequestFilesInitialParser : Function2<JsonElement, CallContext, DiscussionChannelInitialState<MergeRequestFiles>> {
    /**
     * Holds no state, and hands the call context straight to the parser.
     */
    override fun invoke(json: JsonElement, context: CallContext): DiscussionChannelInitialState<MergeRequestFiles> =
        json.parse_DiscussionChannelInitialState_MergeRequestFiles(context)
}
