package circlet.platform.api.oauth

/**
 * One entry of an OAuth scope; it is printed with toString, as the scope token classes write it.
 */
interface Scope

/**
 * The scope set that grants everything, printed as ALL_SCOPES.
 */
object Scopes {
    val all: OpenSet<Scope> = OpenSet.All
}

/**
 * Tokens of a scope string are separated by a space, and ALL_SCOPES stands for every scope.
 */
private const val SCOPE_SEPARATOR = " "

/**
 * printScope writes All as this marker, and doParseScope reads it back.
 */
private const val ALL_SCOPES = "**"

fun OpenSet<Scope>.printScope(): String = print(SCOPE_SEPARATOR, ALL_SCOPES)

/**
 * A null or blank scope gives None, the all marker gives All; every other token goes through
 * parseToken, and blank tokens from doubled spaces are skipped.
 */
fun <T> doParseScope(scope: String?, parseToken: (String) -> T): OpenSet<T> =
    when {
        // Checked first, so "  " gives None rather than a set of blank tokens.
        scope.isNullOrBlank() -> OpenSet.None
        // Only the whole string matches: "** a" is split and "**" goes to parseToken as a token.
        scope == ALL_SCOPES -> OpenSet.All
        else -> scope.split(SCOPE_SEPARATOR).filter { it.isNotEmpty() }.map(parseToken).toSet().toOpenSet()
    }

class ScopeTokenParseException(token: String, cause: Throwable? = null) :
    Exception("Can not parse scope token \"$token\"", cause)
