/*
 * Pairs a header's name with an optional overridden name, which may be null.
 */
package circlet.client.api

data class CustomizableHeaderUpdate(
    val name: String,
    val overriddenName: String?
)
