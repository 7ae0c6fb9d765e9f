/*
 * Wraps jsonify_QRCode as a singleton function object that takes the value, a JSON builder and the
 * serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.QRCode
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object QRCodeSerializer : (QRCode, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Passes the arguments through unchanged.
     */
    override fun invoke(receiver: QRCode, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_QRCode(receiver, builder, registry)
}
