/*
 * Holds jsonify_M2AbsenceItemApproveDeletedContent behind a Function3 interface as a singleton
 * object; each invoke call forwards the content, builder context and registry in the same order
 * and returns Unit.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemApproveDeletedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2AbsenceItemApproveDeletedContentSerializer : Function3<M2AbsenceItemApproveDeletedContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2AbsenceItemApproveDeletedContent, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2AbsenceItemApproveDeletedContent(obj, ctx, registry)
    }
}
