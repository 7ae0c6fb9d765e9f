/*
 * Adapts jsonify_M2AbsenceItemUpdatedContent to Function3 through a singleton object that keeps no
 * state; invoke hands over the content, builder context and registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemUpdatedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2AbsenceItemUpdatedContentSerializer : Function3<M2AbsenceItemUpdatedContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2AbsenceItemUpdatedContent, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2AbsenceItemUpdatedContent(obj, ctx, registry)
    }
}
