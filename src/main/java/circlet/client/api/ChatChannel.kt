/*
 * Serializable choice of how a chat channel is named in an HTTP URL parameter, either by id or by
 * name.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiUrlParam
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
@HttpApiUrlParam
sealed class ChatChannel {
    @HttpApiUrlParam.Var(prefixRequired = false)
    class FromId(val id: String) : ChatChannel()

    /**
     * Unlike a plain id, a name requires its prefix in the URL parameter.
     */
    @HttpApiUrlParam.Var(prefixRequired = true)
    class FromName(val name: String) : ChatChannel()
}
