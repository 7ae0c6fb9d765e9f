package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

/**
 * A filter of a subscription as the server returns it; each event subject has its own kind.
 */
@ApiSerializable
interface SubscriptionFilter
