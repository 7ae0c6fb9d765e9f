/*
 * HTTP API under administration/support for reading, creating and configuring the support profile.
 */
package circlet.client.api.support

import circlet.common.permissions.Superadmin
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "administration/support")
interface SupportService {
    /**
     * Create-kind method that returns the support profile and declares no rights annotation.
     */
    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun getSupportProfile(): SupportProfileDTO

    /**
     * Endpoint for the same DTO, limited to Superadmin. It takes no parameters, so the empty
     * default list has nothing to cover.
     */
    @DefaultParameterValues(params = [])
    @Rights(rights = [Superadmin::class])
    @Rest.Create
    @HttpApiDoc("Create a profile for support.")
    suspend fun getOrCreateSupportProfile(): SupportProfileDTO

    @OldHttpApiMethod(kind = RESTMethodKind.CREATE)
    suspend fun updateSupportProfileSettings(access: JbSupportAccess)
}
