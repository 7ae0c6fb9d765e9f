/*
 * Parses the global-roles-with-reasons response into an array of triples, each pairing a string
 * and a boolean with an array of team references, by delegating the whole element to the shared
 * triple-array parser.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Team
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetGlobalRolesWithReasonsParser : (JsonElement, CallContext) -> Array<Triple<String,
        Boolean, Array<Ref<TD_Team>>>> {
            override fun invoke(arg: JsonElement, callContext: CallContext): Array<Triple<String, Boolean,
                    Array<Ref<TD_Team>>>> {
                return parse_Array_Triple_String_Boolean_Array_Ref_TD_Team(arg, callContext)
            }
        }
