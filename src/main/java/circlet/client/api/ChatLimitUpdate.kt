/*
 * Serializable update carrying a new chat limit as a date-time.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class ChatLimitUpdate(val limit: JodaDateTime)
