package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * Input form of a SubscriptionFilter, referring to records by plain ids.
 */
@ApiSerializable
interface SubscriptionFilterIn
