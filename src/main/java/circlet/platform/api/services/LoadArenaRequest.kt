/*
 * Input to connectArenas: an arena id, a known etag and a full-load flag.
 */
package circlet.platform.api.services

data class LoadArenaRequest(
    val arenaId: String,
    val etag: String,
    val loadFully: Boolean
)
