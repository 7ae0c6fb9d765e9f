/*
 * Makes ApiIcon serialization callable as ApiIconSerializer(value, builder, registry), which hands
 * all three arguments unchanged to jsonify_ApiIcon and returns its result.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApiIcon
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApiIconSerializer {
    operator fun invoke(value: ApiIcon, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ApiIcon(value, builder, registry)
}
