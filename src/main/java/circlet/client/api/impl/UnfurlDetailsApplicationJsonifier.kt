/*
 * Wraps jsonify_UnfurlDetailsApplication as a reusable function value, so UnfurlDetailsApplication
 * writing can be passed around as an ordinary three-argument function.
 */
package circlet.client.api.impl

import circlet.client.api.apps.UnfurlDetailsApplication
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress(
    "UNCHECKED_CAST",
    "USELESS_CAST",
    "UNUSED_ANONYMOUS_PARAMETER",
    "UNUSED_VARIABLE",
    "UNUSED_EXPRESSION"
)
internal object UnfurlDetailsApplicationJsonifier : (UnfurlDetailsApplication, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    public override fun invoke(value: UnfurlDetailsApplication, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {

        // Arguments pass through unchanged; output is written into builder, and nothing is
        // returned.
        jsonify_UnfurlDetailsApplication(value, builder, registry)
    }

}
