/*
 * Builds navigation locations for blog posts under this location's url, appending an alias or id,
 * and optionally adding a focusComment or edit parameter or a comments fragment.
 */
package circlet.client.api

import circlet.platform.api.millis
import runtime.net.urlEncode
import runtime.routing.Location

class BlogLocation(location: String) : Location(location) {
    companion object {
        const val EDIT_MODE: String = "edit"
    }

    /**
     * Both by-id variants append the id and tag the test id with it; the edit variant also sets
     * edit=true.
     */
    fun postById(id: String): Location = Location(append(id), testId = "articleTitle.$id")
    fun editPostById(id: String): Location = Location(append(id), testId = "articleTitle.$id").withParameters(mapOf(EDIT_MODE to "true"))

    /**
     * With aliases created at 100 and 200 ms, the 200 ms alias becomes the path segment,
     * URL-encoded, while the test id keeps the article id.
     */
    fun post(article: ArticleRecord, focusComments: Boolean = false): Location {
        // The most recently created alias wins; fall back to the article id
        val alias = article.aliases.maxByOrNull { it.created.millis }?.alias
        val location = Location("${url}/${(alias ?: article.id).urlEncode()}", testId = "articleTitle.${article.id}")
        return if (focusComments) location.withParameters(mapOf("focusComment" to "true")) else location
    }

    fun postById(article: ArticleRecord, focusComments: Boolean = false): Location {
        val location = Location("${url}/${article.id.urlEncode()}", testId = "articleTitle.${article.id}")
        return if (focusComments) location.withParameters(mapOf("focusComment" to "true")) else location
    }

    /**
     * The base comes from Navigator.blog, not from this instance's url.
     */
    fun comments(article: ArticleRecord, focusComments: Boolean = false): Location =
            Location(Navigator.blog.post(article, focusComments).fragment("comments"))

    /**
     * Reuses the post location's path and parameters, then adds edit=true, which replaces any
     * existing edit value.
     */
    fun edit(article: ArticleRecord): BlogDocumentLocation {
        val location = post(article)
        @Suppress("UNCHECKED_CAST")
        return BlogDocumentLocation(location.path, location.parameters as Map<String, String> + mapOf(EDIT_MODE to "true"))
    }
}
