/*
 * Hands the whole response element and the call context to the shared rights-with-hierarchy parser
 * and returns its result unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_RightsWithHierarchy
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetAllRightsParser : (JsonElement, CallContext) -> DTO_RightsWithHierarchy {
            override fun invoke(arg: JsonElement, callContext: CallContext): DTO_RightsWithHierarchy {
                return parse_DTO_RightsWithHierarchy(arg, callContext)
            }
        }
