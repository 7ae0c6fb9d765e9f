/*
 * Passes the administrated-teams response and the call context unchanged to the shared array
 * parser, which returns an array of team references.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetAdministratedTeamsParser : (JsonElement, CallContext) -> Array<Ref<TD_Team>> {
            override fun invoke(arg: JsonElement, callContext: CallContext): Array<Ref<TD_Team>> {
                return parse_Array_Ref_TD_Team(arg, callContext)
            }
        }
