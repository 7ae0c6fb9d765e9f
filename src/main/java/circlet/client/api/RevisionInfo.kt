/*
 * Holds a revision string, its date as a Long, and its message.
 */
package circlet.client.api

data class RevisionInfo(val revision: String, val date: Long, val message: String)
