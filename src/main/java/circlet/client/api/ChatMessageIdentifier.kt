/*
 * Names a chat message in an HTTP URL parameter, either by internal id or by external id.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiUrlParam

@HttpApiUrlParam
sealed class ChatMessageIdentifier {
    /**
     * Only the internal id may omit its prefix; each toString labels which kind of id it holds.
     */
    @HttpApiUrlParam.Var(prefixRequired = false)
    class InternalId(val id:String) : ChatMessageIdentifier() {
        override fun toString() = "id: $id"
    }
    @HttpApiUrlParam.Var
    class ExternalId(val externalId:String) : ChatMessageIdentifier() {
        override fun toString() = "externalId: $externalId"
    }
}
