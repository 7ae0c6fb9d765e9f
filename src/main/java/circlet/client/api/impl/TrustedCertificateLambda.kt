/*
 * Serializes one trusted certificate as an array element: jsonify_TrustedCertificate runs inside
 * the value block, with the block's receiver as target and the registry read from the owning list
 * lambda.
 */
package circlet.client.api.impl

import circlet.client.api.TrustedCertificate
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class TrustedCertificateLambda(
    val certificate: TrustedCertificate,
    val outer: TrustedCertificateListLambda,
    val arrayContext: JsonArrayBuilderContext
) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value { jsonify_TrustedCertificate(certificate, this, outer.registry) }
    }
}
