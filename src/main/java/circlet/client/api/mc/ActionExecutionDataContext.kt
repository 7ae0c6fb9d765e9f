/*
 * Marker type for the data that an action runs against; implementations such as the message
 * context carry the specifics.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
interface ActionExecutionDataContext
