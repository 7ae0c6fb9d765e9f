/*
 * Writes the optional mirror options as one JSON value, encoding them with the registry reached
 * through the payload's proxy, so payload must expose proxy.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryMirrorOptions
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class MigrateRepositoryMirrorWriter (private val mirror: RepositoryMirrorOptions?,
private val payload: MigrateRepositoryPayload,
private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueContext: JsonValueBuilderContext) {
    valueContext.value {
        // A null mirror means no jsonify_RepositoryMirrorOptions call runs inside the value block.
        mirror?.let { jsonify_RepositoryMirrorOptions(
                it,
                this,
                payload.proxy.__service.registry
                )
        }
    }
}
}
