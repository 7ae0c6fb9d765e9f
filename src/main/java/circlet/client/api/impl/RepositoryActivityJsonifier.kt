/*
 * Serializes the lastActivity pairs of a RepositoryActivity as a JSON array, one element per pair,
 * when invoked with an array builder context.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryActivity
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class RepositoryActivityJsonifier(private val activity : RepositoryActivity, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(context: JsonArrayBuilderContext) {
        for (item in activity.lastActivity) {
            context.pushValue {
                value {
                    // Each pair goes through its own value scope and the shared registry.
                    jsonify_Pair_ADate_Int(item, this, registry)
                }
            }
        }
    }
}
