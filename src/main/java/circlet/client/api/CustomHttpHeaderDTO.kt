/*
 * Holds a custom HTTP header's name and value, plus an optional description.
 */
package circlet.client.api

data class CustomHttpHeaderDTO(
    val name: String,
    val value: String,
    val description: String?
)
