/*
 * Turns jsonify_HA_UrlParameterOption into a singleton Function3, so a URL parameter option
 * serializer can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_UrlParameterOption
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing Function3 directly means the object can be invoked like a lambda, as in
 * HaUrlParameterOptionSerializer(option, builder, registry).
 */
internal object HaUrlParameterOptionSerializer : Function3<HA_UrlParameterOption, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_UrlParameterOption, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_HA_UrlParameterOption(scope, builder, registry)
    }
}
