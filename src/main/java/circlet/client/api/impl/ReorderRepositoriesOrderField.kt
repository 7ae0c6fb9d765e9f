/*
 * Pushes each entry of the payload's order into a JSON array in list sequence; an empty order
 * pushes nothing.
 */
package circlet.client.api.impl

import runtime.json.JsonArrayBuilderContext

internal class ReorderRepositoriesOrderField(val payload: ReorderRepositoriesPayload) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        payload.order.forEach { item ->
            builder.push(item)
        }

    }
}
