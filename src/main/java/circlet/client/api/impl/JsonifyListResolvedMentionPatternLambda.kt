/*
 * Pushes each ResolvedMentionPattern onto a JSON array as a separate element, keeping list order.
 */
package circlet.client.api.impl

import circlet.client.api.ResolvedMentionPattern
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

/**
 * Being a Function1 over JsonArrayBuilderContext, an instance can be handed wherever an
 * array-building lambda is expected, holding list and registry until invoked.
 */
internal class JsonifyListResolvedMentionPatternLambda(private val list: List<ResolvedMentionPattern>, private val registry: ExtendableSerializationRegistry) :
    Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                value {
                    jsonify_ResolvedMentionPattern(item, this, registry)
                }
            }
        }
    }
}
