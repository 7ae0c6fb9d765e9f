package circlet.client.api.impl

import circlet.platform.api.CallContext
import runtime.json.JsonElement
import runtime.json.asValue
import runtime.json.intValue

/*
 * Response parsers of the CodeViewService proxy that have no parser object of their own.
 */

internal val getBranchesCountParser: (JsonElement, CallContext) -> Int = { json, _ -> json.asValue().intValue() }
