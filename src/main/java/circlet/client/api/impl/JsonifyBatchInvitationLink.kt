/*
 * Fills a JSON array from a batch of InvitationLink items; the class is itself a function and is
 * invoked with the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.auth.invite.InvitationLink
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchInvitationLink(
    private val batch: Batch<InvitationLink>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Pushes one array element per link, in batch.data order, passing the registry along; an
        // empty batch pushes nothing.
        batch.data.forEach { array.pushValue { value { jsonify_InvitationLink(it, this, registry) } } }
    }
}
