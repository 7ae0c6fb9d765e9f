/*
 * Declares the HTTP API under "projects" for plain project parameters. A caller creates a
 * parameter in a named or default bundle, updates or deletes it by id, and lists a bundle one
 * batch at a time. Creating and updating need ModifyParameters, while deleting and listing each
 * need their own permission class.
 */
package circlet.client.api

import circlet.common.permissions.DeleteParameters
import circlet.common.permissions.ModifyParameters
import circlet.common.permissions.ViewParameters
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi("projects")
interface ProjectParameters {
    @Rest.Create("params")
    @HttpApiDoc("Create a new project parameter in a parameter bundle")
    @Rights(ModifyParameters::class)
    suspend fun create(bundleId: String, key: String, value: String): String

    @Rest.Create("params/in-default-bundle")
    @HttpApiDoc("Create a new project parameter in the default parameter bundle")
    @Rights(ModifyParameters::class)
    suspend fun createInDefaultBundle(projectId: String, key: String, value: String): String

    @Rest.Update("params/{id}")
    @HttpApiDoc("Update an existing project parameter.")
    @Rights(ModifyParameters::class)
    suspend fun update(id: String, value: String)

    @Rest.Delete("params/{id}")
    @HttpApiDoc("Delete an existing project parameter.")
    @Rights(DeleteParameters::class)
    suspend fun delete(id: String)

    @Rest.Query("params")
    @HttpApiDoc("List project parameters in a parameter bundle")
    @Rights(ViewParameters::class)
    suspend fun items(bundleId: String, batchInfo: BatchInfo): Batch<Ref<PlainParameterRecord>>
}
