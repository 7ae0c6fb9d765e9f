/*
 * Turns a modification list into the set of NewMessage temporary ids; other kinds and the lifetime
 * are ignored.
 */
package circlet.m2.channel.messages

import circlet.client.api.ChatModification
import circlet.client.api.NewMessage
import libraries.coroutines.extra.Lifetimed

val failedIdsMapper: (Lifetimed, List<ChatModification>) -> Set<String> = { _, mods ->
    mods.mapNotNull { (it as? NewMessage)?.temporaryId }.toSet()
}
