/*
 * Wraps a string that is neither null nor blank, built only through the nonBlank extension, which
 * returns null otherwise; equality and hashing use the content.
 */
package circlet.m2.contacts2

class NonBlankString private constructor(val content: String) {
    companion object {
        fun String?.nonBlank() : NonBlankString? = if (this != null && !this.isBlank()) NonBlankString(this) else null
    }

    override fun toString(): String = content

    override fun equals(other: Any?): Boolean = other is NonBlankString && content == other.content
    override fun hashCode(): Int = content.hashCode()
}
