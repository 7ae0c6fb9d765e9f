/*
 * Filters project subscriptions by a resolved project reference.
 */
package circlet.client.api.subscriptions

import circlet.client.api.PR_Project
import circlet.client.api.SubscriptionFilter
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * The project is nullable, so the filter can be built without naming one.
 */
@ApiSerializable
class ProjectCommonSubscriptionFilter(
    val project: Ref<PR_Project>?
) : SubscriptionFilter
