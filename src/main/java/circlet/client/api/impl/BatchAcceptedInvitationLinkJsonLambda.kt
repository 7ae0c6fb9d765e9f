/*
 * Fills a JSON array from a batch of AcceptedInvitationLink elements, pushing one value lambda per
 * element in batch order. An empty batch pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.auth.invite.AcceptedInvitationLink
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class BatchAcceptedInvitationLinkJsonLambda(val batch: Batch<*>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(context: JsonArrayBuilderContext) {

        for (element in batch.data) {
            // The batch is untyped, so this cast throws ClassCastException on any element of
            // another type.
            val i = element as AcceptedInvitationLink

            context.pushValue(AcceptedInvitationLinkJsonLambda(i, this, context))
        }
    }

}
