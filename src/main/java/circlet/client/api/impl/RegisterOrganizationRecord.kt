/*
 * Wraps OrganizationRecord serialization in a singleton function object that callers can store or
 * pass as a value.
 */
package circlet.client.api.impl

import circlet.client.api.OrganizationRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterOrganizationRecord : (OrganizationRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Forwards all three arguments unchanged to jsonify_OrganizationRecord, which does the actual
     * JSON writing.
     */
    override operator fun invoke(record: OrganizationRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_OrganizationRecord(record, builder, registry)
}
