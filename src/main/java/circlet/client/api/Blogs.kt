/*
 * Gives article previews and contents their text, or an empty string when archived, through one
 * shared rule.
 */
package circlet.client.api

fun ArticlePreviewRecord.allowedContent(): String = allowedContent(archived, preview)
fun ArticleContentRecord.allowedContent(): String = allowedContent(archived, content)

private fun allowedContent(archived: Boolean, content: String): String = when {
    archived -> ""
    else -> content
}
