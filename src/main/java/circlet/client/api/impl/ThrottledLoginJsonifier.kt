/*
 * Makes ThrottledLogin serialization available as a singleton function object with the (value,
 * builder, registry) -> Unit shape.
 */
package circlet.client.api.impl

import circlet.client.api.auth.login.ThrottledLogin
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Silences the listed Kotlin warnings across the whole object.
 */
@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object ThrottledLoginJsonifier : (ThrottledLogin, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: ThrottledLogin, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Delegates fully; this wrapper adds no logic of its own.
        jsonify_ThrottledLogin(value, builder, registry)
    }

}
