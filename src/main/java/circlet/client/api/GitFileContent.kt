/*
 * Models file content as plain text, Base64 text, or a payload-free deleted marker.
 */
package circlet.client.api

sealed class GitFileContent {
    data class Text(val value: String) : GitFileContent()

    data class Base64(val value: String) : GitFileContent()

    object Deleted : GitFileContent()
}
