/*
 * Fills a JSON array with the payload's options in list order, serializing each one through
 * jsonify_ListFilesOptions with the proxy's registry.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class ListFilesOptionsArray(private val payload: ListFilesPayload) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(builder: JsonArrayBuilderContext) {
        payload.options.forEach { option ->
            builder.pushValue {
                jsonify_ListFilesOptions(option, this, payload.proxy.__service.registry)
            }
        }
    }
}
