/*
 * Writes the default subscription filters of an EventSubjectInfoDTO into a JSON array. Non-null
 * filters go through jsonify_SubscriptionFilter with the shared registry, while null entries are
 * still pushed as elements.
 */
package circlet.client.api.impl

import circlet.client.api.EventSubjectInfoDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

private class EventSubjectDefaultFiltersWriter(
    private val subject: EventSubjectInfoDTO,
    private val registry: ExtendableSerializationRegistry,
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        // Null filters still take up an array slot, so each element's position matches its index
        // in defaultFilters.
        for (it in subject.defaultFilters) {
            // Missing filters are written as JSON nulls
            it ?. let { filter ->
                receiver.pushValue { val valueContext = this; valueContext.value { val builder = this; jsonify_SubscriptionFilter(filter, builder, registry) } }
            } ?: run { receiver.push(null) }
        }
    }
}
