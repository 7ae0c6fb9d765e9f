/*
 * Holds the parts of a name; EMPTY is one shared instance with blank required parts and null
 * optional parts.
 */
package runtime.stringUtils

class FullName(
    val salutation: String?,
    val firstName: String,
    val initials: String?,
    val lastName: String,
    val suffix: String?
) {

    companion object {
        val EMPTY = FullName(null, "", null, "", null)
    }
}
