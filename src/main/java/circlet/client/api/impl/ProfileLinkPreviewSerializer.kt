/*
 * Packages jsonify_ProfileLinkPreview as an internal singleton implementing Function3 over a
 * ProfileLinkPreview, builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileLinkPreview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileLinkPreviewSerializer : Function3<ProfileLinkPreview, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments straight through and returns Unit, so any result is a side
     * effect.
     */
    override fun invoke(item: ProfileLinkPreview, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileLinkPreview(item, jsonBuilder, registry)
}
