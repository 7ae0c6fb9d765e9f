/*
 * Builds the JSON array of a request snapshot's path parameters, pushing one
 * HaPathParameterValueWriter per parameter.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_RequestSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class HaPathParametersWriter(
    val snapshot: HA_RequestSnapshot,
    val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Each child gets this writer as its parent so it can reach registry. Order follows
        // pathParameters, and nothing is pushed when it is empty.
        snapshot.pathParameters.forEach { receiver.pushValue(HaPathParameterValueWriter(it, this, receiver)) }
    }
}
