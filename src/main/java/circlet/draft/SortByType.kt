/*
 * Lists sort options, each carrying a string value such as "lastUpdated".
 */
package circlet.draft

enum class SortByType(val value: String) {
    NAME("name"),
    AUTHOR("author"),
    LAST_UPDATED("lastUpdated")
}
