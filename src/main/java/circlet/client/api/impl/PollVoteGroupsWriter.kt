/*
 * Emits the vote groups of a PollRecord as a JSON array and encodes each group with
 * jsonify_VoteGroup.
 */
package circlet.client.api.impl

import circlet.client.api.PollRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// array writer for PollRecord.votes
internal class PollVoteGroupsWriter(val record : PollRecord, val registry : ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, kotlin.Unit> {
    override fun invoke(jab: JsonArrayBuilderContext) {
        // The order of votes is kept in the output array, and no groups means an empty array.
        for (it in record.votes) {
            jab.pushValue {
                value {
                    jsonify_VoteGroup(it, this, registry)
                }
            }
        }
    }
}
