/*
 * Adapts jsonify_ProfileListCFInputValue into a singleton Function3. invoke delegates with the
 * same three arguments, so behaviour on any input is exactly that of the wrapped function.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.ProfileListCFInputValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProfileListCFInputValueSerializer : Function3<ProfileListCFInputValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override operator fun invoke(`value`: ProfileListCFInputValue, builder: JsonBuilderContext,
            registry: ExtendableSerializationRegistry) = jsonify_ProfileListCFInputValue(`value`, builder, registry)
}
