/*
 * Wraps a single draft id string in its own type.
 */
package circlet.client.api

class DR_DraftId(
    val id: String
)
