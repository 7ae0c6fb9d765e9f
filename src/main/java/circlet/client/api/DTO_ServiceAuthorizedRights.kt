/*
 * Records who authorized a service and when, keeping granted and rejected rights apart.
 */
package circlet.client.api

import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

data class DTO_ServiceAuthorizedRights(
    val authorizedBy: Ref<TD_MemberProfile>,
    val authorizedAt: KDateTime,
    val rights: DTO_Rights,
    val rejected: DTO_Rights
)
