/*
 * Turns a list of quality gate external statuses into JSON array elements, pushing one item lambda
 * per status in list order. An empty list pushes nothing.
 */
package circlet.code.api.impl

import circlet.code.api.QualityGateExternalStatus

internal class QualityGateExternalStatusListLambda(
    private val statuses: kotlin.collections.List<QualityGateExternalStatus>,
    val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: runtime.json.JsonArrayBuilderContext) {
        for (status in statuses) {
            array.pushValue(QualityGateExternalStatusItemLambda(status, this@QualityGateExternalStatusListLambda, array))
        }
    }
}
