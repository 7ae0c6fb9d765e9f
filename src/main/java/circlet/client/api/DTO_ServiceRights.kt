/*
 * Links an application reference to its requested rights and an authorization record that may be
 * null.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.platform.api.Ref

data class DTO_ServiceRights(
    val applicationRef: Ref<ES_App>,
    val authorized: DTO_ServiceAuthorizedRights?,
    val requested: DTO_Rights
)
