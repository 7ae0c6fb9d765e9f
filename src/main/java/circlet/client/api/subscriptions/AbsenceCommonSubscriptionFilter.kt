/*
 * Absence subscription filter holding reasons as references, while
 * AbsenceCommonSubscriptionFilterIn carries them as id strings.
 */
package circlet.client.api.subscriptions

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.SubscriptionFilter
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class AbsenceCommonSubscriptionFilter(
    val reasons: List<Ref<AbsenceReasonRecord>> // reasons to show events for
) : SubscriptionFilter
