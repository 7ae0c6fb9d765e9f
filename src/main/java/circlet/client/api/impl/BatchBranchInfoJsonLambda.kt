/*
 * Fills a JSON array from a batch of BranchInfo, pushing one value lambda per element in batch
 * order; an empty batch pushes nothing.
 */
package circlet.client.api.impl

import circlet.client.api.BranchInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class BatchBranchInfoJsonLambda(val batch: Batch<*>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(context: JsonArrayBuilderContext) {

        for (element in batch.data) {
            // This cast throws ClassCastException if the untyped batch holds any other type.
            val i = element as BranchInfo

            context.pushValue(BranchInfoJsonLambda(i, this, context))
        }
    }

}
