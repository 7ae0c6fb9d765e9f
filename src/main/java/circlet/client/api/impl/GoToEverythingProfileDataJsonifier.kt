/*
 * Exposes jsonify_GoToEverythingProfileData as a private singleton function object, so the
 * serializer can be used wherever that function type is expected.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private object GoToEverythingProfileDataJsonifier : (GoToEverythingProfileData, JsonBuilderContext, ExtendableSerializationRegistry)->Unit {

    /**
     * Passes all three arguments through untouched, so its behaviour is exactly that of the
     * delegate.
     */
    override fun invoke(item: circlet.client.api.GoToEverythingProfileData, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_GoToEverythingProfileData(item, builder, registry)
    }
}
