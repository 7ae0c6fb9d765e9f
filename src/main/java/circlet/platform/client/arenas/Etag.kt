package circlet.platform.client.arenas

import circlet.platform.api.services.toLongEtag

/**
 * Version mark of an arena or a record, as sent by the server. Etags are ordered; EtagUnknown ranks
 * below every known etag.
 */
interface Etag : Comparable<Etag> {
    /**
     * The form sent back to the server; EtagUnknown prints as an empty string.
     */
    fun print(): String
}

/**
 * Reads an etag printed by [Etag.print]: an empty string gives EtagUnknown.
 */
fun String.etag(): Etag = if (isEmpty()) EtagUnknown else EtagLong(toLongEtag())
