/*
 * Chooses which items to show by their archived flag: ACTIVE shows only unarchived items, ARCHIVED
 * only archived ones, and ALL shows everything.
 */
package circlet.common

enum class ShowArchived(val visibleName: String) {
    ACTIVE("Active"),
    ARCHIVED("Archived"),
    ALL("All");

    fun fetchArchived(): Boolean = this != ACTIVE

    fun filter(archived: Boolean): Boolean {
        return when (this) {
            ACTIVE -> !archived
            ARCHIVED -> archived
            ALL -> true
        }
    }
}
