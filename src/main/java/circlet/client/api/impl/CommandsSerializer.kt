/*
 * Makes CommandsSerializer callable like a function, delegating Commands serialization to
 * jsonify_Commands with the given builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.mc.Commands
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CommandsSerializer {
    operator fun invoke(value: Commands, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_Commands(value, builder, registry)
}
