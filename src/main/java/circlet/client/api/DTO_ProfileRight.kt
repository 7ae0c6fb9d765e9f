/*
 * Pairs one profile ID with a list of type-and-code rights.
 */
package circlet.client.api

data class DTO_ProfileRight(
        val profileId: String,
        val rights: List<DTO_Right>
)
