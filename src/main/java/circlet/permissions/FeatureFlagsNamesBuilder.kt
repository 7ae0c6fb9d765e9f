/*
 * Pushes each name into a JSON array builder in list order; an empty list leaves the array empty.
 */
package circlet.permissions

import kotlin.Unit
import kotlin.jvm.functions.Function1
import runtime.json.JsonArrayBuilderContext

private class FeatureFlagsNamesBuilder(private val names: List<String>) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(jsonArrayNode: JsonArrayBuilderContext) {
        for (name in names) {
            jsonArrayNode.push(name)
        }
    }
}
