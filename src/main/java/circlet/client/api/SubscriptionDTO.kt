/*
 * Serializable, named subscription with an enabled flag, wrapping a Subscription; its private feed
 * and application reference are both optional.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SubscriptionDTO(
    val id: String,
    val name: String,
    val enabled: Boolean,
    val subscription: Subscription,
    val privateFeed: PrivateFeed?,
    val application: Ref<ES_App>?
)
