/*
 * Missing etag, printed as empty and ranked below any other etag.
 */
package circlet.platform.client.arenas

object EtagUnknown : Etag {
    override fun print(): String = ""
    override fun compareTo(other: Etag): Int = if (other == this) 0 else -1
    override fun toString(): String = "unknown"
}
