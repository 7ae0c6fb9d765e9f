/*
 * Turns a JSON response element into a FileMeta by passing it, with the call context, to
 * parse_FileMeta.
 */
package circlet.client.api.impl

import circlet.client.api.FileMeta
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object CodeViewServiceProxyGetFileMetaParser : (JsonElement, CallContext)->FileMeta {
    override fun invoke(json: JsonElement, context: CallContext): FileMeta =
        run {
            parse_FileMeta(json, context)
        }
}
