/*
 * Wraps PersonalDocumentContainerInfo serialization in a singleton function object, so it fits the
 * (record, builder, registry) -> Unit shape.
 */
package circlet.client.api.impl

import circlet.client.api.PersonalDocumentContainerInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPersonalDocumentContainerInfo : (PersonalDocumentContainerInfo, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * All the JSON output comes from jsonify_PersonalDocumentContainerInfo, since this call adds
     * nothing before or after it.
     */
    override operator fun invoke(record: PersonalDocumentContainerInfo, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PersonalDocumentContainerInfo(
    record,
    builder,
    registry
)
}
