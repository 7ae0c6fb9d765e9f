/*
 * Sort columns for draft lists, keyed by their label string.
 */
package circlet.client.api

enum class DraftSortColumn(val value: String) {
    NAME("Name"),
    AUTHOR("Author"),
    LAST_MODIFIED("Last update");

    companion object {
        /**
         * Null or unknown labels give null.
         */
        fun fromValue(value: String?): DraftSortColumn? = DraftSortColumn.values().singleOrNull { it.value == value }
    }
}
