/*
 * A search pattern plus three flags: match case, whole words and regex.
 */
package circlet.client.api

data class FileSearchQuery(
    val pattern: String,
    val matchCase: Boolean,
    val matchWords: Boolean,
    val matchRegex: Boolean
)
