/*
 * Holds channel lookup settings: whether to limit the lookup to public channels, and
 * matchEmptyText, which defaults to false.
 */
package circlet.client.api

data class GoToChannelsQuerySettings(val publicOnly : Boolean, val matchEmptyText : Boolean = false)
