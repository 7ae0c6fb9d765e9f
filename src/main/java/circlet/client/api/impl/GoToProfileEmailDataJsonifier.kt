/*
 * Packages jsonify_GoToProfileEmailData as a singleton function object, so the serializer can be
 * supplied wherever its three-argument function type is expected.
 */
package circlet.client.api.impl

import circlet.client.api.GoToProfileEmailData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object GoToProfileEmailDataJsonifier : (GoToProfileEmailData, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Only delegates, passing item, builder and registry straight through.
     */
    override fun invoke(item: circlet.client.api.GoToProfileEmailData, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_GoToProfileEmailData(item, builder, registry)
    }
}
