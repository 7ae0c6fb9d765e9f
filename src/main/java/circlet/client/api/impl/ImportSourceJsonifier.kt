/*
 * Exposes jsonify_ImportSource as a singleton function object, so the serializer can be used
 * wherever its three-argument function type is expected.
 */
package circlet.client.api.impl

import circlet.client.api.ImportSource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object ImportSourceJsonifier : (ImportSource, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Only delegates, passing item, builder and registry through untouched.
     */
    override fun invoke(item: circlet.client.api.ImportSource, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_ImportSource(item, builder, registry)
    }
}
