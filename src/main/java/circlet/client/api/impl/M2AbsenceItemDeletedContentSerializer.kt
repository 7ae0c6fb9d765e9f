/*
 * Wraps jsonify_M2AbsenceItemDeletedContent in a stateless object implementing Function3, so the
 * writer can be passed around; invoke forwards its three arguments in order.
 */
package circlet.client.api.impl

import circlet.client.api.M2AbsenceItemDeletedContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2AbsenceItemDeletedContentSerializer : Function3<M2AbsenceItemDeletedContent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(obj: M2AbsenceItemDeletedContent, ctx: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_M2AbsenceItemDeletedContent(obj, ctx, registry)
    }
}
