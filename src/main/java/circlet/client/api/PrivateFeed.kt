package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A personal feed that subscriptions post into; icon is a font icon name.
 */
@ApiSerializable
class PrivateFeed(
    val id: String,
    val name: String,
    val icon: String,
    val color: PrivateFeedColor
)
