/*
 * Declares the HTTP API under team-directory/profiles for a profile's personal tokens: creating
 * one, listing them in batches, updating one, deleting one by id, and deleting the current one.
 * Each method is a suspend call routed by its Rest annotation, and placeholders in the path take
 * the parameter of the same name. DefaultParameterValues names the parameters a caller may omit
 * and the value each then takes.
 */
package circlet.client.api.auth.permanentTokens

import circlet.client.api.ProfileIdentifier
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/profiles")
interface PermanentTokens {
    @Rest.Create(
        path = "{profile}/permanent-tokens"
    )
    /**
     * If expires is omitted it becomes null, which matches the Kotlin default. The call returns
     * the token details paired with a string.
     */
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "expires", defaultValue = "null")])
    @HttpApiDoc(doc = "Create a personal token for a given profile id that can be used to access the current organisation.")
    suspend fun createPermanentToken(
        profile: ProfileIdentifier,
        name: String,
        scope: String,
        expires: JodaDateTime? = null
    ): Pair<ES_PermanentToken, String>

    /**
     * Results come back as a Batch whose window is set by batchInfo.
     */
    @Rest.Query(path = "{profile}/permanent-tokens")
    @DefaultParameterValues
    @HttpApiDoc(doc = "Get personal tokens used to access the current organisation for a given profile id.")
    suspend fun permanentTokens(
        batchInfo: BatchInfo,
        profile: ProfileIdentifier
    ): Batch<ES_PermanentToken>

    /**
     * If omitted, name and scope fall to null. Expires is a KOption rather than a nullable date,
     * and falls to KOption.none.
     */
    @Rest.Update(path = "{profile}/permanent-tokens/{tokenId}")
    @DefaultParameterValues(
        params = [
            DefaultParameterValues.Param(name = "name", defaultValue = "null"),
            DefaultParameterValues.Param(name = "scope", defaultValue = "null"),
            DefaultParameterValues.Param(name = "expires", defaultValue = "KOption.none")
        ]
    )
    @HttpApiDoc(doc = "Update an existing personal token used to access the current organisation. The permanent token name and/or scope can be updated.")
    suspend fun updatePermanentToken(
        profile: ProfileIdentifier,
        tokenId: String,
        name: String? = null,
        scope: String? = null,
        expires: KOption<JodaDateTime> = KOption.none()
    ): Unit

    @Rest.Delete(path = "{profile}/permanent-tokens/{tokenId}")
    @HttpApiDoc(doc = "Delete a specific personal token used to access the current organisation.")
    @DefaultParameterValues
    suspend fun deletePermanentToken(profile: ProfileIdentifier, tokenId: String)

    /**
     * The path ends in the literal segment current where deletePermanentToken has a {tokenId}
     * placeholder, and only the profile is passed.
     */
    @Rest.Delete(path = "{profile}/permanent-tokens/current", displayName = "Delete Current Permanent Token")
    @HttpApiDoc(doc = "Delete personal token for a given profile id.")
    @DefaultParameterValues
    suspend fun deleteSelfPermanentToken(profile: ProfileIdentifier)
}
