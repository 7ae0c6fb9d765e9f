/*
 * Wraps jsonify_ProjectCollaboratorsRecord as an internal stateless singleton implementing
 * Function3 over a record, builder and registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectCollaboratorsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ProjectCollaboratorsRecordSerializer : Function3<ProjectCollaboratorsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates directly with the same argument order; with a Unit return, any output is a side
     * effect of the call.
     */
    override fun invoke(item: ProjectCollaboratorsRecord, jsonBuilder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProjectCollaboratorsRecord(item, jsonBuilder, registry)
}
