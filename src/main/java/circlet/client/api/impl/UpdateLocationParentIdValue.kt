/*
 * Writes the parent id value of an update-location request, reading it from the shared payload
 * object and serializing it with the registry of the payload's proxy service.
 */
package circlet.client.api.impl

import runtime.json.JsonValueBuilderContext

// region TeamDirectoryProxy.updateLocation

internal class UpdateLocationParentIdValue(
    private val payload: UpdateLocationPayload
): (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value { val builder = this;
            // When parentId is null, nothing is written inside the value block.
            payload.parentId?.let { jsonify_KOption_StringNullable(it, builder, payload.proxy.__service.registry) }
        }
    }
}
// endregion
