/*
 * Lets code serialize a BaseMenuActionContext by calling BaseMenuActionContextSerializer as a
 * function.
 */
package circlet.client.api.impl

import circlet.client.api.mc.BaseMenuActionContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object BaseMenuActionContextSerializer {
    /**
     * Value, builder and registry reach jsonify_BaseMenuActionContext untouched.
     */
    operator fun invoke(value: BaseMenuActionContext, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_BaseMenuActionContext(value, builder, registry)
}
