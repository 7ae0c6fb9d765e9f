/*
 * Reads one JSON array element as a flag name; null becomes an empty string.
 */
package circlet.permissions

import runtime.json.JsonArrayParser
import runtime.json.getString

internal object FeatureFlagNameMapper : (JsonArrayParser) -> String {
    override fun invoke(parser: JsonArrayParser): String {
        return parser.getString() ?: ""
    }
}
