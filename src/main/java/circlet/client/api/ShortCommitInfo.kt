/*
 * Holds a commit's id, message and Long date; as a plain class, instances compare by identity.
 */
package circlet.client.api

class ShortCommitInfo(val id: String, val message: String, val date: Long)
