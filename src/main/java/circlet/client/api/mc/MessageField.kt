package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

/**
 * A field as a label (first) and a value (second).
 */
@ApiSerializable
data class MessageField(
    val first: String,
    val second: String
) : MessageFieldElement
