/*
 * Bundles a repository's settings as a raw JSON string with lists of references to member
 * profiles, services and applications.
 */
package circlet.client.api

import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_Service
import circlet.platform.api.Ref

/**
 * services is nullable and deprecated, and applications is the list named to replace it.
 */
public class RepositorySettings(
    public val json: String,
    public val users: List<Ref<TD_MemberProfile>>,
    @property:Deprecated(message = "To be removed in scope of [SPACE-11678]", replaceWith = ReplaceWith("applications")) public val services: List<Ref<ES_Service>>?,
    public val applications: List<Ref<ES_App>>
)
