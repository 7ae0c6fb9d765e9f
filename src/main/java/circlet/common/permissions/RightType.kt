/*
 * Describes the kinds of rights. Each kind is built from a moniker that yields its code, scope
 * token kind and title, and kinds are compared by code only.
 */
package circlet.common.permissions

import circlet.common.oauth.CircletScopeTokenKind

open class RightType(moniker: String) {
    val code: String = moniker + "RightType"
    val scopeTokenKind: CircletScopeTokenKind = CircletScopeTokenKind(moniker)
    val title: String = moniker + " rights"

    object Global : RightType(moniker = "Global")
    object Project : RightType(moniker = "Project")
    object Profile : RightType(moniker = "Profile")
    object Team : RightType(moniker = "Team")
    /**
     * The moniker `M2` gives the code `M2RightType` and the title "M2 rights".
     */
    object Channel : RightType(moniker = "M2")

    @Suppress("EqualsAndHashcode")
    override fun equals(other: Any?): Boolean {
        return this === other || (other is RightType && code == other.code)
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
