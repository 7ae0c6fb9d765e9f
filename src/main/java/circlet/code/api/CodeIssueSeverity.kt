/*
 * A severity name whose equality and hash ignore case, so "Error" and "ERROR" are equal.
 */
package circlet.code.api

data class CodeIssueSeverity(val name: String) {

    override fun equals(other: Any?): Boolean = other is CodeIssueSeverity && other.name.equals(name, ignoreCase = true)

    override fun hashCode(): Int = name.toLowerCase().hashCode()

}
