/*
 * Team-directory HTTP API that lists languages and manages the spoken languages of one profile.
 * The resource prefix is empty, so each method spells out its full path, and each profile-scoped
 * method takes the profile from the {profile} segment.
 */
package circlet.client.api.td

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_Language
import circlet.client.api.TD_ProfileLanguage
import circlet.common.permissions.EditLanguages
import circlet.common.permissions.ViewMemberLocations
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "")
interface Languages {

    /**
     * Returns references to all languages. Unlike the profile methods, it declares no rights
     * annotation.
     */
    @Rest.Query(path = "team-directory/languages")
    @DefaultParameterValues(params = [])
    @HttpApiDoc("Get all languages.")
    suspend fun languages(): List<Ref<TD_Language>>

    /**
     * Reading spoken languages is guarded by ViewMemberLocations, not by a language-specific
     * right.
     */
    @Rest.Query(path = "team-directory/profiles/{profile}/spoken-languages")
    @DefaultParameterValues(params = [])
    @HttpApiDoc("Get spoken language of a profile.")
    @Rights(rights = [ViewMemberLocations::class])
    suspend fun querySpokenLanguages(profile: ProfileIdentifier): List<TD_ProfileLanguage>

    /**
     * Posts to the same path the query reads. firstName and lastName may be null, and then no
     * localized name is given.
     */
    @Rest.Create(path = "team-directory/profiles/{profile}/spoken-languages")
    @HttpApiDoc("Update spoken language for a profile. Optionally, firstName and lastName can be specified to add a localized name to the profile.")
    @Rights(rights = [EditLanguages::class])
    @DefaultParameterValues(params = [])
    suspend fun updateSpokenLanguage(
        profile: ProfileIdentifier,
        language: String,
        firstName : String?,
        lastName : String?
    ): TD_ProfileLanguage

    /**
     * The language to remove is sent as a path segment, while the create method passes it as a
     * plain parameter.
     */
    @Rest.Delete(path = "team-directory/profiles/{profile}/spoken-languages/{language}")
    @HttpApiDoc("Delete spoken language for a profile.")
    @Rights(rights = [EditLanguages::class])
    @DefaultParameterValues(params = [])
    suspend fun deleteSpokenLanguage(profile: ProfileIdentifier, language: String)
}
