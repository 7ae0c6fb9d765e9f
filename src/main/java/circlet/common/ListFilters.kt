/*
 * Filters expressed as string key-value pairs, which ListFiltersProvider persists as JSON.
 */
package circlet.common

interface ListFilters {
    fun toMap(): Map<String, String>
}
