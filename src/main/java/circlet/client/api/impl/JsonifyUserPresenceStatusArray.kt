/*
 * Writes presence statuses into a JSON array, one pushed element per array entry, in array order,
 * each serialized by jsonify_UserPresenceStatus with the given registry.
 */
package circlet.client.api.impl

import circlet.client.api.UserPresenceStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class JsonifyUserPresenceStatusArray(
    private val statuses: Array<UserPresenceStatus>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arr: JsonArrayBuilderContext) {
        // An empty statuses array leaves the builder untouched, because no element is pushed.
        for (status in statuses) {
            arr.pushValue {
                value {
                    jsonify_UserPresenceStatus(
                        status,
                        this,
                        registry
                    )
                }
            }
        }
    }
}
