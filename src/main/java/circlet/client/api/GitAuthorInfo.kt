/*
 * Holds a git author's name and email, shows them as "name <email>", and compares both fields
 * ignoring case.
 */
package circlet.client.api

class GitAuthorInfo(
    val name: String,
    val email: String
) {

    fun isEmpty(): Boolean = name.isEmpty() && email.isEmpty()

    /**
     * Falls back to whichever part is non-empty. If both are empty, the email branch returns an
     * empty string.
     */
    fun presentation(): String =
        when {
            name.isEmpty() -> email
            email.isEmpty() -> name
            else -> "$name <$email>"
        }

    override fun toString(): String = presentation()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as GitAuthorInfo

        if (name.toLowerCase() != other.name.toLowerCase()) return false
        if (email.toLowerCase() != other.email.toLowerCase()) return false

        return true
    }

    /**
     * Lowercases the same way equals does, so authors that differ only in case share a hash.
     */
    override fun hashCode(): Int {
        var result = name.toLowerCase().hashCode()
        result = 31 * result + email.toLowerCase().hashCode()
        return result
    }
}
