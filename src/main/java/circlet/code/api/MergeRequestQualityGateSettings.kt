/*
 * Quality gate settings hold a list of rules plus lists of member profile references, application
 * references and roles.
 */
package circlet.code.api

import circlet.client.api.DTO_Role
import circlet.client.api.TD_MemberProfile
import circlet.client.api.apps.ES_App
import circlet.client.api.apps.ES_Service
import circlet.platform.api.Ref

/**
 * services is the only nullable list, and its deprecation marks applications as its replacement.
 */
class MergeRequestQualityGateSettings(
    val rules: List<MergeRequestQualityGateSettingsRule>,
    val users: List<Ref<TD_MemberProfile>>,
    @Suppress("UNUSED")
    @Deprecated("To be removed in scope of [SPACE-11678]", ReplaceWith("applications"))
    val services: List<Ref<ES_Service>>?,
    val applications: List<Ref<ES_App>>,
    val roles: List<DTO_Role>
)
