/*
 * Fills a JSON array from a batch of BranchDetails, pushing one value lambda per element in batch
 * order; an empty batch pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.BranchDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class BatchBranchDetailsJsonLambda(val batch: Batch<*>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(context: JsonArrayBuilderContext) {

        for (element in batch.data) {
            // This cast throws ClassCastException if the untyped batch holds any other type.
            val i = element as BranchDetails

            context.pushValue(BranchDetailsJsonLambda(i, this, context))
        }
    }

}
