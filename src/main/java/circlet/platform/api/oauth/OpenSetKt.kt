@file:JvmName("OpenSetKt")

package circlet.platform.api.oauth

/**
 * Wraps the set as is, so an empty set gives Specific(emptySet()) rather than None.
 */
fun <T> Set<T>.toOpenSet(): OpenSet<T> = OpenSet.Specific(this)

/**
 * All and None stay as they are; a Specific set keeps only the non-null results.
 */
fun <T, R : Any> OpenSet<T>.mapNotNull(transform: (T) -> R?): OpenSet<R> =
    when (this) {
        is OpenSet.All -> OpenSet.All
        is OpenSet.None -> OpenSet.None
        is OpenSet.Specific -> OpenSet.Specific(values.mapNotNull(transform).toSet())
    }

/**
 * All prints as the all marker, None as an empty string, Specific as its values joined by the
 * separator; values print with toString unless printValue is given.
 */
fun <T> OpenSet<T>.print(separator: String, all: String, printValue: ((T) -> String)? = null): String =
    when (this) {
        is OpenSet.All -> all
        is OpenSet.None -> ""
        is OpenSet.Specific -> values.joinToString(separator) { printValue?.invoke(it) ?: it.toString() }
    }

/**
 * Reverses print: the all marker gives All, an empty string gives None, anything else the set of
 * its separated values.
 */
fun String.parseOpenSet(separator: String, all: String): OpenSet<String> =
    when {
        // Checked before isEmpty. With all = "*" and separator ",", "*" gives All, "a,b" gives {a,
        // b} and "a,a" gives {a}.
        this == all -> OpenSet.All
        // Without this, split would turn "" into Specific(setOf("")) instead of None.
        isEmpty() -> OpenSet.None
        else -> split(separator).toSet().toOpenSet()
    }

/**
 * All holds every value, None none, a Specific set its own values.
 */
operator fun <T> OpenSet<T>.contains(value: T): Boolean =
    when (this) {
        is OpenSet.All -> true
        is OpenSet.None -> false
        is OpenSet.Specific -> value in values
    }
