/*
 * Operator-invoke wrapper that sends a CommandDetail, builder and registry unchanged to
 * jsonify_CommandDetail and returns its result.
 */
package circlet.client.api.impl

import circlet.client.api.mc.CommandDetail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CommandDetailSerializer {
    operator fun invoke(value: CommandDetail, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_CommandDetail(value, builder, registry)
}
