/*
 * Packages jsonify_M2AbsenceItemApprovedContent as a stateless Function3 singleton, so it can be
 * stored or passed as a writer taking content, builder context and registry.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemApprovedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2AbsenceItemApprovedContentSerializer : Function3<M2AbsenceItemApprovedContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2AbsenceItemApprovedContent, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2AbsenceItemApprovedContent(obj, ctx, registry)
    }
}
