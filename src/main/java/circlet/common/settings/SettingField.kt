package circlet.common.settings

/**
 * One setting: its stored key (selector), its value until the user changes it, and whether
 * clients show it as a checkbox of its own.
 */
class SettingField<T>(
    val selector: String,
    val default: T,
    val description: String,
    val checkbox: Boolean = true
) {
    /**
     * Prints the selector, so a field reads as its stored key in string templates.
     */
    override fun toString(): String = selector
}

/**
 * A field described by a stored entry; null for a value of no known setting type.
 */
fun makeField(selector: String, value: Any, description: String, checkbox: Boolean): SettingField<*>? =
    when (value) {
        is Boolean, is Int, is Long, is Enum<*> -> SettingField(selector, value, description, checkbox)
        else -> null
    }
