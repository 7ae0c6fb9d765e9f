/*
 * Declares the HTTP API under "projects" for project secrets, with the same endpoint set as
 * parameters. A caller creates a secret in a named or default bundle, updates or deletes it by id,
 * and lists a bundle in batches. Secret values travel as base64 bytes, and each endpoint names its
 * own permission class.
 */
package circlet.client.api

import circlet.common.permissions.CreateSecrets
import circlet.common.permissions.DeleteSecrets
import circlet.common.permissions.EditSecrets
import circlet.common.permissions.ViewSecretKeys
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi("projects")
interface ProjectSecrets {
    @Rest.Create("secrets")
    @HttpApiDoc("Create a new secret in a parameter bundle. Value is base64 encoded bytes of the secret value, possibly after client side encryption. If the secret value bytes are encrypted then the id of the Space public key must be provided")
    @Rights(CreateSecrets::class)
    suspend fun create(bundleId: String, key: String, valueBase64: String, publicKeyId: String?): String

    @Rest.Create("secrets/in-default-bundle")
    @HttpApiDoc("Create a new secret in the default parameter bundle. Value is base64 encoded bytes of the secret value, possibly after client side encryption. If the secret value bytes are encrypted then the id of the Space public key must be provided")
    @Rights(CreateSecrets::class)
    suspend fun createInDefaultBundle(projectId: String, key: String, valueBase64: String, publicKeyId: String?): String

    @Rest.Update("secrets/{id}")
    @HttpApiDoc("Update an existing project secret.")
    @Rights(EditSecrets::class)
    suspend fun update(id: String, valueBase64: String, publicKeyId: String?)

    @Rest.Delete("secrets/{id}")
    @HttpApiDoc("Delete an existing project secret.")
    @Rights(DeleteSecrets::class)
    suspend fun delete(id: String)

    @Rest.Query("secrets")
    @HttpApiDoc("List project secrets in a parameter bundle")
    @Rights(ViewSecretKeys::class)
    suspend fun items(bundleId: String, batchInfo: BatchInfo): Batch<Ref<SecretParameterRecord>>
}
