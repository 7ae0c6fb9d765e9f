/*
 * Groups text occurrences with a total count, a document count and a flag for whether the index
 * was ready.
 */
package circlet.client.api

class GitTextOccurrences(
        val total: Int,
        val documents: Int,
        val indexReady: Boolean,
        val occurrences: List<GitTextOccurrence>
)
