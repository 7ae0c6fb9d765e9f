/*
 * Hands the whole response element and the call context to the shared service-full-rights parser
 * and returns the resulting object unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_ServiceFullRights
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetServiceFullRightsParser : (JsonElement, CallContext) -> DTO_ServiceFullRights {
            override fun invoke(arg: JsonElement, callContext: CallContext): DTO_ServiceFullRights {
                return parse_DTO_ServiceFullRights(arg, callContext)
            }
        }
