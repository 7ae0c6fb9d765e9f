/*
 * Exposes jsonify_HolidaysEvent as a singleton function object, so the serializer can be stored or
 * passed like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.HolidaysEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object HolidaysEventJsonifier : (HolidaysEvent, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Calls the top-level function with the same three arguments and returns Unit.
     */
    override fun invoke(item: circlet.client.api.HolidaysEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_HolidaysEvent(item, builder, registry)
    }
}
