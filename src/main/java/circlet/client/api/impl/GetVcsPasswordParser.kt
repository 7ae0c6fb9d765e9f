/*
 * Reads a JSON response as a VcsHostingPassword through parse_VcsHostingPassword, and the declared
 * return type allows null.
 */
package circlet.client.api.impl

import circlet.client.api.td.VcsHostingPassword
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetVcsPasswordParser : (JsonElement, CallContext) -> VcsHostingPassword?  {
    public override fun invoke(json: JsonElement, context: CallContext): VcsHostingPassword?
        = parse_VcsHostingPassword(json, context)
}
