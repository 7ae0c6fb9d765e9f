/*
 * Lists publication states, each with a display label.
 */
package circlet.draft

enum class PublicationStatus(val displayName: String) {
    Unpublished("Unpublished"),
    Published("Published"),
    Withdrawn("Withdrawn");

    companion object {
        /**
         * Matches labels exactly and case-sensitively, so "published" returns null.
         */
        fun fromValue(value: String) = values().firstOrNull { it.displayName == value }
    }
}
