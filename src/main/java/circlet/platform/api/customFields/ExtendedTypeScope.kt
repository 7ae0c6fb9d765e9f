/*
 * Models where an extended type lives, either the organization or one container, with each case
 * tagged by its scope type and annotated for its URL parameter form.
 */
package circlet.platform.api.customFields

import circlet.platform.api.annotations.HttpApiUrlParam
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiUrlParam
sealed class ExtendedTypeScope(val scopeType: ExtendedTypeScopeType) {
    @HttpApiUrlParam.Const("org")
    object Org : ExtendedTypeScope(ExtendedTypeScopeType.Org)

    /**
     * Carries the id that getScopeId returns.
     */
    @HttpApiUrlParam.Var(prefixRequired = true)
    data class Container(val containerId: String) : ExtendedTypeScope(ExtendedTypeScopeType.Container)
}
