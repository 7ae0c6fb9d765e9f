/*
 * Turns a JSON array of objects into their "rc" strings, the same layout saved under "userRights".
 */
package circlet.permissions

import runtime.json.JsonArrayParser
import runtime.json.getString
import runtime.json.map

private object RcArrayParser : (JsonArrayParser) -> List<String> {
    override fun invoke(arrayParser: JsonArrayParser): List<String> {
        return arrayParser.map { it.getString("rc") }
    }
}
