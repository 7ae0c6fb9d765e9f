/*
 * Writes the capacity value of an update-location request, reading it from the shared payload
 * object and serializing it with the registry of the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

// region TeamDirectoryProxy.updateLocation

internal class UpdateLocationCapacityValue(
    private val payload: UpdateLocationPayload
): (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val builder = this;
            // When capacity is null, nothing is written inside the value block.
            payload.capacity?.let { jsonify_KOption_IntNullable(it, builder, payload.proxy.__service.registry) }
        }
    }
}
// endregion
