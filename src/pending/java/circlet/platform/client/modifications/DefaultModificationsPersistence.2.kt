package circlet.platform.client.modifications

import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.json.asValue
import runtime.json.getArray
import runtime.json.intValue
import runtime.json.jsonObject
import runtime.json.jsonObjectText
import runtime.persistence.Persistence

private const val KEYS = "ind"
private const val KEYS_OLD = "keys"
private val log = KLoggers.logger { }

/**
 * Deletes every listed entry, then both index keys, so no index is left pointing at deleted
 * entries.
 */
internal suspend fun Persistence.clear(keys: List<String>) {
    keys.forEach { delete(it) }
    delete(KEYS_OLD)
    delete(KEYS)
}

/**
 * Reads only the "keys" array; missing array gives an empty list, never null.
 */
internal fun String.parseKeys(): PersistedKeysList {
    return jsonObject(this)
        .getArray(KEYS_OLD)
        ?.map { str -> str.asValue().intValue() }
        ?.toTypedArray()
        .orEmpty()
        .let { PersistedKeysList(it) }
}

/**
 * Writes under "keys", matching what parseKeys reads back.
 */
internal fun PersistedKeysList.printJson() =
    jsonObjectText {
        putArray(KEYS_OLD) {
            keys.forEach { push(it) }
        }
    }
