/*
 * Describes file-name matching as exact, regex or camel-hump, each carrying a case-sensitivity
 * flag.
 */
package circlet.client.api

sealed class ListFilesMatch(val pattern: String, val caseSensitive: Boolean) {
    class ExactMatch(pattern: String, caseSensitive: Boolean) : ListFilesMatch(pattern, caseSensitive)
    class RegexMatch(pattern: String, caseSensitive: Boolean) : ListFilesMatch(pattern, caseSensitive)
    /**
     * Camel-hump matching is always case sensitive.
     */
    class CamelHumps(pattern: String) : ListFilesMatch(pattern, true)

    companion object {

        /**
         * Converts only the part after the last slash and escapes its dots; exact mode stops
         * there, so "src/a.kt" gives "a\.kt".
         */
        fun convertPathWildcardToRegex(pattern: String, exactMatch: Boolean): String =
            with(pattern) {
                val path = substringBeforeLast("/", "")
                val fileName = substringAfterLast("/")
                if (exactMatch) {
                    fileName.replace(".", "\\.")
                }
                else {
                    ('*' + fileName.removeSuffix("*").removePrefix("*") + '*').replace(".", "\\.")
                        .replace("*", ".*")
                }
            }
    }
}
