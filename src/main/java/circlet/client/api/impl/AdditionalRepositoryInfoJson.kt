/*
 * Invoked with a JSON array builder, this pushes one array element per entry of infos, in list
 * order.
 */
package circlet.client.api.impl

import circlet.client.api.AdditionalRepositoryInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class AdditionalRepositoryInfoJson(val infos: List<AdditionalRepositoryInfo>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(receiver: JsonArrayBuilderContext) {
        infos.forEach {
            // Passing this lets each element builder reach registry; an empty infos list pushes
            // nothing.
            receiver.pushValue(AdditionalRepositoryInfoValue(it, this, receiver))
        }
    }
}
