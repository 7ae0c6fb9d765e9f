/*
 * Makes jsonify_M2AbsenceItemContent usable as a function value through a Function3 singleton;
 * invoke adds no logic of its own and leaves all output to that call.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2AbsenceItemContentSerializer : Function3<M2AbsenceItemContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2AbsenceItemContent, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2AbsenceItemContent(obj, ctx, registry)
    }
}
