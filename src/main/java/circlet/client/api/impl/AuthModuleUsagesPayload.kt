/*
 * Payload builder that adds no fields, so the request node stays empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal object AuthModuleUsagesPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
    }
}
