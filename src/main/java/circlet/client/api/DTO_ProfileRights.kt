/*
 * Wraps per-profile right lists; nothing here stops two entries sharing a profileId.
 */
package circlet.client.api

data class DTO_ProfileRights(val rights: List<DTO_ProfileRight>)
