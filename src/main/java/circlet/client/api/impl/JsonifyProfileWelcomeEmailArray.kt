/*
 * Fills a JSON array builder with welcome emails: each invocation pushes one element per array
 * entry, in array order, and jsonify_WE_ProfileWelcomeEmail writes each one using the same
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.WE_ProfileWelcomeEmail
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyProfileWelcomeEmailArray(
    private val emails: Array<WE_ProfileWelcomeEmail>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (email in emails) {
            arr.pushValue {
                value {
                    // this is the receiver of the value block, so each email is written into the
                    // element that was just pushed.
                    jsonify_WE_ProfileWelcomeEmail(
                        email,
                        this,
                        registry
                    )
                }
            }
        }
    }
}
