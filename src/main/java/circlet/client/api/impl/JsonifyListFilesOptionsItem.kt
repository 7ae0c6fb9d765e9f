/*
 * Wraps one ListFilesOptions value as a callback that writes it into a JSON value slot when
 * invoked.
 */
package circlet.client.api.impl

import circlet.client.api.ListFilesOptions
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

private class JsonifyListFilesOptionsItem(private val options : ListFilesOptions,
                                          private val array : JsonArrayBuilderContext, private val outer : ListFilesOptionsArrayWriter) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue : JsonValueBuilderContext) {
        // The registry is read from the outer writer on each call rather than held by this class.
        jsonify_ListFilesOptions(options, pushValue, outer.registry)
    }

}
