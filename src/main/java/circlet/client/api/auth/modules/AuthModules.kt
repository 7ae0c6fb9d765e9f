/*
 * HTTP API under auth-modules for creating, finding, changing, ordering and deleting
 * authentication modules, and for reporting how many profiles use each one. Create, update,
 * delete, reorder and usages need the ManageAuthModule right. Listing, lookup by key and detaching
 * a profile login carry no Rights annotation here. Modules come back as Ref<ES_AuthModule> handles
 * rather than full records.
 */
package circlet.client.api.auth.modules

import circlet.common.permissions.ManageAuthModule
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "auth-modules")
interface AuthModules {
    @Rest.Create
    @HttpApiDoc("Create a new authentication module. Settings are specific to the type of authentication module being created.")
    @Rights(ManageAuthModule::class)
    suspend fun createAuthModule(
        key: String,
        name: String,
        enabled: Boolean,
        settings: ES_AuthModuleSettings
    ): Ref<ES_AuthModule>

    @Rest.Query
    @HttpApiDoc("Get all authentication modules.")
    suspend fun authModules(
        withDisabled: Boolean = false
    ): List<Ref<ES_AuthModule>>

    @Rest.Get("key:{key}")
    @HttpApiDoc("Get an existing authentication module.")
    suspend fun authModuleByKey(key: String): Ref<ES_AuthModule>

    /**
     * Every optional parameter defaults to null, and a null leaves that property unchanged, so one
     * call can change any subset of them. Settings, when given, is a whole ES_AuthModuleSettings
     * object and not a partial patch.
     */
    @Rest.Update
    @HttpApiDoc("Update an existing authentication module. Optional parameters will be ignored when not specified, and updated otherwise.")
    @Rights(ManageAuthModule::class)
    suspend fun updateAuthModule(
        id: String,
        key: String? = null,
        name: String? = null,
        enabled: Boolean? = null,
        settings: ES_AuthModuleSettings? = null
    )

    @Rest.Delete
    @HttpApiDoc("Delete an existing authentication module.")
    @Rights(ManageAuthModule::class)
    suspend fun deleteAuthModule(id: String)

    /**
     * The sequence of entries in order is what sets the order of the federated sign-in buttons.
     */
    @Http.Post("reorder")
    @HttpApiDoc("Define the order of authentication modules. This affects the order of the federated authentication module buttons on the sign-in page.")
    @Rights(ManageAuthModule::class)
    suspend fun reorderAuthModules(order: List<String>)

    /**
     * The path names the module as {id} and the login as {identifier}, but the parameters come in
     * the reverse order, with identifier first.
     */
    @Rest.Delete("{id}/logins/{identifier}")
    @HttpApiDoc("Detach a profile login from an authentication module. The id parameter refers to the authentication module, the identifier parameter refers to the login.")
    suspend fun detachProfileLogin(identifier: String, id: String)

    @Rest.Query("usages")
    @HttpApiDoc("Retrieve a list of authentication module usage count.")
    @Rights(ManageAuthModule::class)
    suspend fun usages(): List<AuthModuleUsage>
}
