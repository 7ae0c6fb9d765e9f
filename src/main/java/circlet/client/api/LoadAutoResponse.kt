/*
 * Serializable response holding message references and an optional reader reference.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class LoadAutoResponse(
    val messages: List<Ref<ChannelItemRecord>>,
    val reader: Ref<M2ChatReader>?
)
