/*
 * Writes one quality gate external status as a single JSON array element. The list lambda creates
 * one per status and supplies the registry.
 */
package circlet.code.api.impl

import circlet.code.api.QualityGateExternalStatus
import runtime.json.JsonArrayBuilderContext

internal class QualityGateExternalStatusItemLambda(
    private val status: QualityGateExternalStatus,
    private val parent: QualityGateExternalStatusListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : (runtime.json.JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: runtime.json.JsonValueBuilderContext) {
        pushValue.value(object : (runtime.json.JsonBuilderContext) -> Unit {
            override fun invoke(value: runtime.json.JsonBuilderContext) {
                // The registry comes from the parent list lambda, so every element of one array
                // shares it.
                status.jsonify_QualityGateExternalStatus(value, parent.registry)
            }
        })
    }
}
