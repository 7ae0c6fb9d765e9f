/*
 * One HTTP header as a name and value pair of strings.
 */
package circlet.client.api

data class HttpHeaderDTO(
    val name: String,
    val value: String
)
