/*
 * Sealed URL parameter option: either a fixed value or a field-backed variable.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
sealed class HA_UrlParameterOption {
    /**
     * Declared here for both subclasses, so callers read it without casting.
     */
    abstract val optionName: String
    abstract val deprecation: HA_Deprecation?

    class Const(val value: String, override val optionName: String, override val deprecation: HA_Deprecation?) : HA_UrlParameterOption()
    class Var(val parameter: HA_Field, val prefixRequired: Boolean, override val optionName: String, override val deprecation: HA_Deprecation?) : HA_UrlParameterOption()
}
