/*
 * Writes ListFilesOptions items into a JSON array, pushing one element per item in list order,
 * each serialized through the shared registry.
 */
package circlet.client.api.impl

import circlet.client.api.ListFilesOptions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class ListFilesOptionsArrayWriter(private val items: List<ListFilesOptions>, val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arr: JsonArrayBuilderContext) {
        for (item in items) {
            // The pushed element's context goes straight to jsonify_ListFilesOptions, without a
            // nested value block.
            arr.pushValue { val value = this;
                jsonify_ListFilesOptions(item, value, registry)
            }
        }
    }
}
