/*
 * Fills a JSON array with one element per plan in the wrapped billing report, and hands each
 * element to jsonify_PurchasedBillingPlan along with the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.BillingReport
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBillingReportLambda(val RECEIVER: BillingReport, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override operator fun invoke(array: JsonArrayBuilderContext) = RECEIVER.plans.forEach {
        array.pushValue {
            value {
                // Each plan is written into the value builder that pushValue opens for it, which
                // is passed as this.
                jsonify_PurchasedBillingPlan(
                    it,
                    this,
                    registry
                )
            }
        }
    }
}
