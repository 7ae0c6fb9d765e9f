/*
 * Encodes a set of client support flags with IndicesCoder, keeping only each flag's order, so
 * decoding yields integer orders rather than flags.
 */
package circlet.platform.api

import circlet.platform.api.oauth.OpenSet
import circlet.platform.api.oauth.toOpenSet

fun OpenSet<ClientSupportFlag>.encode(): ByteArray {
    return when (val set = this) {
        is OpenSet.All -> IndicesCoder.encode(set)
        is OpenSet.None -> IndicesCoder.encode(set)
        is OpenSet.Specific ->
            IndicesCoder.encode(set.values.mapTo(LinkedHashSet()) { it.order }.toOpenSet())
    }
}
