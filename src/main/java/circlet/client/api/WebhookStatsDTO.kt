/*
 * Carries one optional timestamp of a webhook's last invocation.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

data class WebhookStatsDTO(
    val lastInvocationTime: KDateTime?
)
