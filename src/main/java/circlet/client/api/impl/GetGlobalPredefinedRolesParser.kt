/*
 * Parses the global predefined roles response with the shared role-array parser, passing the call
 * context through and returning its array unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.DTO_Role
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object GetGlobalPredefinedRolesParser : (JsonElement, CallContext) -> Array<DTO_Role> {
            override fun invoke(arg: JsonElement, callContext: CallContext): Array<DTO_Role> {
                return parse_Array_DTO_Role(arg, callContext)
            }
        }
