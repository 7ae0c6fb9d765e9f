/*
 * Contact group selected by a list of channel types, serializable for the API.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ContactGroupByType(val types: List<ChannelType>) : ContactGroup
