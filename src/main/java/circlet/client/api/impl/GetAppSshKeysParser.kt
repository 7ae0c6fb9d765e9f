/*
 * Converts a JSON response into a list of ES_SshKey by passing it and the call context to
 * parse_List_ES_SshKey.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_SshKey
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetAppSshKeysParser : (JsonElement, CallContext) -> List<ES_SshKey> {
    override fun invoke(json: JsonElement, context: CallContext): List<ES_SshKey>
        = parse_List_ES_SshKey(json, context)
}
