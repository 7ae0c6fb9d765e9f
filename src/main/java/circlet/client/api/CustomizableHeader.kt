/*
 * Holds a header's name along with an optional overridden name and description.
 */
package circlet.client.api

data class CustomizableHeader(
    val name: String,
    val overriddenName: String?,
    val description: String?
)
