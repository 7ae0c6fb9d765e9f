/*
 * Names the entity kind that a scope token applies to and converts tokens between text and OpenSet
 * form. Non-global tokens read kind:rights, while global ones carry only the rights. Printing and
 * parsing share the comma separator and the * marker for all rights, so a printed token parses
 * back.
 */
package circlet.common.oauth

import circlet.common.permissions.RightType
import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.ScopeTokenParseException
import circlet.platform.api.oauth.parseOpenSet
import circlet.platform.api.oauth.print

data class CircletScopeTokenKind(val code: String) {
    /**
     * For code "Project" this is "ProjectRightType"; fromRightTypeCode strips that suffix and
     * leaves strings without it unchanged.
     */
    val rightTypeCode = "${code}RightType"

    fun <TRight> printToken(rights: OpenSet<TRight>, rightToCode: (TRight) -> String): String =
        if (this == GLOBAL) {
            rights.print(rightToCode)
        } else {
            "$code:${rights.print(rightToCode)}"
        }

    fun printSingleRightToken(rightCode: String) = if (this == GLOBAL) {
        rightCode
    } else {
        "$code:${rightCode}"
    }

    /**
     * Shadows the library print so every call here uses the fixed separator and all-marker.
     */
    private fun <T> OpenSet<T>.print(printValue: ((T) -> String)? = null) = (this).print(SEPARATOR, ALL, printValue)

    companion object {
        // This is read from RightType on each access, and comparisons with it match on code
        // because this is a data class.
        val GLOBAL: CircletScopeTokenKind
            get() = RightType.Global.scopeTokenKind

        fun fromRightTypeCode(rightTypeCode: String) = CircletScopeTokenKind(rightTypeCode.removeSuffix("RightType"))

        // "project:a,b" splits into two parts and gets kind "project", while "a,b" is one part and
        // gets GLOBAL. More colons give null, which ends in a ScopeTokenParseException. Any
        // exception from parsing or from the factory is rethrown, wrapped with the token.
        fun <T> parseToken(token: String, factory: (kind: CircletScopeTokenKind, openSet: OpenSet<String>) -> T): T {
            return try {
                val parts = token.split(':')
                // a token without a kind prefix belongs to the global scope
                when (parts.size) {
                    1 -> factory(GLOBAL, parts[0].parseOpenSet())
                    2 -> factory(CircletScopeTokenKind(parts[0]), parts[1].parseOpenSet())
                    else -> null
                }
            } catch (e: Exception) {
                throw ScopeTokenParseException(token, e)
            } ?: throw ScopeTokenParseException(token)
        }

        private fun String.parseOpenSet() = parseOpenSet(SEPARATOR, ALL)
    }
}

private const val ALL = "*"

private const val SEPARATOR = ","
