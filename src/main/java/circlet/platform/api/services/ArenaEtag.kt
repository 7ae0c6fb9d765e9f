/*
 * Pairs an arena id with the etag string it currently holds.
 */
package circlet.platform.api.services

data class ArenaEtag(val arenaId: String, val currentEtag: String)
