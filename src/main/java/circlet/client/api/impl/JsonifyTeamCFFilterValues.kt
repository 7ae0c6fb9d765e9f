/*
 * Fills a JSON array with one entry per element of filter.values, each written by
 * jsonify_TeamCFInputValue, which gets the registry passed in at construction.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.TeamCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyTeamCFFilterValues(private val filter: TeamCFFilter, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Entry order follows iteration over values, and an empty values collection leaves the
        // array empty.
        filter.values.forEach { element ->
            array.pushValue { value { jsonify_TeamCFInputValue(element, this, registry) } }
        }
    }
}
