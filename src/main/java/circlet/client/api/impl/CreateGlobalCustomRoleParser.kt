/*
 * Turns the create-global-custom-role response into a string by reading the whole JSON element as
 * one scalar value.
 */
package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.stringValue

internal object CreateGlobalCustomRoleParser : (JsonElement, CallContext) -> String {
            override fun invoke(arg: JsonElement, callContext: CallContext): String {
                return arg.asValue().stringValue()
            }
        }
