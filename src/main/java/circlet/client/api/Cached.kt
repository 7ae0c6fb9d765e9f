/*
 * Immutable pair of a string id and an integer value.
 */
package circlet.client.api

data class Cached(
    val id: String,
    val value: Int
)
