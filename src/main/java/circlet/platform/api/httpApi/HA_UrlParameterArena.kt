/*
 * Arena for HA_UrlParameter records, marked single, with prefix ha-url-param.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.Arena

object HA_UrlParameterArena : Arena {
    override val prefix: String = "ha-url-param"

    override val type = HA_UrlParameter::class

    override val single: Boolean = true
}
