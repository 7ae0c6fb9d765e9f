/*
 * Criteria for filtering a package list: required search text and an optional connection id.
 */
package circlet.client.api.packages

data class PackagesFilters(
    val text: String,
    val connectionId: String? = null
)
