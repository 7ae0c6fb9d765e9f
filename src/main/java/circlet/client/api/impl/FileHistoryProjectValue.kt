/*
 * Writes the project value of a FileHistoryPayload into a JSON value builder; a null project
 * leaves the value block empty.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

internal class FileHistoryProjectValue(private val payload: FileHistoryPayload) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(valueContext: JsonValueBuilderContext): Unit {
        valueContext.value({
            if (payload.project != null) jsonify_ProjectKey(payload.project, this, payload.proxy.__service.registry)
        })
    }
}
