/*
 * Builds the listCommitActivity request body as a function object: invoking it on a
 * JsonBuilderContext writes batchInfo, member, from and to under the same keys the proxy uses,
 * serializing the structured fields with the proxy's registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ListCommitActivityPayload(
    private val proxy: CodeViewInternalServiceProxy,
    val batchInfo: BatchInfo?,
    val member: ProfileIdentifier?,
    val from: JodaDate?,
    val to: JodaDate?
) : Function1<JsonBuilderContext, Unit> {
    operator override fun invoke(node: JsonBuilderContext) {
        node.putValue("batchInfo") {
            value {
                // When batchInfo is null the let block does not run, so nothing from it is written
                // inside value.
                batchInfo?.let { it.jsonify_BatchInfo(this, proxy.__service.registry) }
            }
        }
        node.putValue("member") {
            value {
                member?.let { it.jsonify_ProfileIdentifier(this, proxy.__service.registry) }
            }
        }
        node.put("from", from?.internalCompat)
        node.put("to", to?.internalCompat)
    }
}
