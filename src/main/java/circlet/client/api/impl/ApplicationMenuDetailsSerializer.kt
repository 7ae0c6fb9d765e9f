/*
 * Exposes jsonify_ApplicationMenuDetails through an internal object, so only this module can call
 * ApplicationMenuDetailsSerializer(value, builder, registry), and the arguments pass through
 * unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.mc.ApplicationMenuDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ApplicationMenuDetailsSerializer {
    operator fun invoke(value: ApplicationMenuDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ApplicationMenuDetails(value, builder, registry)
}
