/*
 * Packages jsonify_CFTag as a single Function3 instance with no fields, so one shared object
 * serves every caller.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFTag
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CFTagSerializer : Function3<CFTag, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards straight to jsonify_CFTag, and any exception it throws propagates unchanged.
     */
    override fun invoke(
        value: CFTag,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CFTag(value, builder, registry)
}
