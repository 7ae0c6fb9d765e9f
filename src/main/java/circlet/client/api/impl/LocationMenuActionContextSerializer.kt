package circlet.client.api.impl

import circlet.client.api.mc.LocationMenuActionContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This writes JSON: it hands a LocationMenuActionContext, the
 * builder and the registry unchanged to jsonify_LocationMenuActionContext.
 */
internal object LocationMenuActionContextSerializer : Function3<LocationMenuActionContext, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * As the expression body, the delegate's result must be Unit to match the declared return
     * type; the parameter names may differ from Function3's.
     */
    public override operator fun invoke(
        it: LocationMenuActionContext,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ): Unit = circlet.client.api.impl.jsonify_LocationMenuActionContext(it, __builder, __registry)
}
