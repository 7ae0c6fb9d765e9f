package circlet.code.api.impl

import circlet.code.api.QualityGateExternalStatus

internal class QualityGateExternalStatusListLambda(
    private val statuses: kotlin.collections.List<QualityGateExternalStatus>,
    val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
) : kotlin.jvm.functions.Function1<runtime.json.JsonArrayBuilderContext, kotlin.Unit> {
    /**
     * Pushes one element per status in list order; an empty list leaves the array with no
     * elements.
     */
    override fun invoke(array: runtime.json.JsonArrayBuilderContext) {
        for (status in statuses) {
            array.pushValue(QualityGateExternalStatusItemLambda(status, this@QualityGateExternalStatusListLambda, array))
        }
    }
}
