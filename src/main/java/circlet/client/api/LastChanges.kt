/*
 * Holds a list of revisions alongside a separate total change count.
 */
package circlet.client.api

data class LastChanges(val lastChanges : List<RevisionInfo>, val totalChanges: Int)
