/*
 * Message action with an id and payload, converted to MCAction.
 */
package circlet.client.api.mc

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PostMessageAction(val actionId: String, val payload: String) : MessageAction
