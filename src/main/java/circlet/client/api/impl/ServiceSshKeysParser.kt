/*
 * Decodes a call result into a list of SSH key entries by handing the JSON and call context
 * unchanged to parse_List_ES_SshKey.
 */
package circlet.client.api.impl

import circlet.client.api.apps.ES_SshKey
import circlet.platform.api.CallContext
import runtime.json.JsonElement

private object ServiceSshKeysParser : (JsonElement, CallContext) -> List<ES_SshKey> {
    override fun invoke(json: JsonElement, context: CallContext): List<ES_SshKey> {
        val _result_ = parse_List_ES_SshKey(json, context)

        // return result
        return _result_

    }
}
