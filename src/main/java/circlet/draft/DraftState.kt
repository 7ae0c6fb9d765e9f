package circlet.draft

/**
 * The values a draft editor holds, one PropChange per prop, in the order DraftChange.byState walks
 * them; a prop the state does not hold reads as null.
 */
internal class DraftState(val props: List<PropChange<Any?>>) {
    /**
     * When a key occurs twice, the first entry wins.
     */
    fun getValue(key: DraftProp<Any?>): Any? = props.firstOrNull { it.key == key }?.value

    /**
     * A missing key reads as the text "null".
     */
    fun getValueStr(key: DraftProp<Any?>): String = getValue(key).eventSourceString()
}

/**
 * A prop together with the value the editor holds for it.
 */
internal class PropChange<out T>(val key: DraftProp<T>, val value: T)

/**
 * The text a draft value is logged under: its toString, "null" for no value.
 */
internal fun Any?.eventSourceString(): String = toString()

/**
 * Two values count as the same when they are equal or read the same as text.
 */
internal infix fun Any?.eventSourceEquals(other: Any?): Boolean = this == other || eventSourceString() == other.eventSourceString()

internal fun debugLog(message: String) = log.debug { message }
