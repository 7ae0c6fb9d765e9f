package circlet.code.api.impl

import circlet.code.api.QualityGateExternalStatus
import runtime.json.JsonArrayBuilderContext

/**
 * Writes one QualityGateExternalStatus as a single array element; arrayContext is held but never
 * read here, so only status and parent.registry shape the output.
 */
internal class QualityGateExternalStatusItemLambda(
    private val status: QualityGateExternalStatus,
    private val parent: QualityGateExternalStatusListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : kotlin.jvm.functions.Function1<runtime.json.JsonValueBuilderContext, kotlin.Unit> {
    override fun invoke(pushValue: runtime.json.JsonValueBuilderContext) {
        pushValue.value(object : kotlin.jvm.functions.Function1<runtime.json.JsonBuilderContext, kotlin.Unit> {
            override fun invoke(value: runtime.json.JsonBuilderContext) {
                status.jsonify_QualityGateExternalStatus(value, parent.registry)
            }
        })
    }
}
