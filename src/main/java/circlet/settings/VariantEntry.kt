/*
 * Holds one selectable setting choice with its text, enabled state and payload.
 */
package circlet.settings

class VariantEntry<T>(
    val enabled: Boolean,
    val title: String,
    val description: String? = null,
    val userData: T,
    val checkbox: Boolean = false
)
