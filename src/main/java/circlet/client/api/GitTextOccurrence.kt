/*
 * Describes one text hit: the changed file, an optional branch and deleting commit, a code
 * fragment, and an Int locating the hit's line.
 */
package circlet.client.api

class GitTextOccurrence(
        val change : GitFileChange,
        val branch : String?,
        val deletedInCommit: String?,
        val fragment : List<CodeLine>,
        val fragmentOccurrenceLine: Int
)
