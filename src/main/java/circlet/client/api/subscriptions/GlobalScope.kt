package circlet.client.api.subscriptions

import circlet.platform.api.serialization.ApiSerializable

/**
 * Auth scope covering the whole organization rather than one project.
 */
@ApiSerializable
object GlobalScope : AuthScope
