/*
 * Writes a merge request's branch pairs into a JSON array; as a (JsonArrayBuilderContext) -> Unit
 * it can be passed wherever an array-filling lambda is expected, and it runs only when invoked.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every branch pair of the merge request as a JSON array element.
internal class MergeRequestBranchPairsWriter(
        private val record: MergeRequestRecord,
        private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (branchPair in record.branchPairs) {
            arrayBuilder.pushValue {
                value {
                    // The same registry is handed to every element.
                    branchPair.jsonify_MergeRequestBranchPair(this, registry)
                }
            }
        }
    }
}
