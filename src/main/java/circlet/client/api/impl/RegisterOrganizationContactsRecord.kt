/*
 * Wraps OrganizationContactsRecord serialization in a singleton function object, so it can be
 * handed around as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.OrganizationContactsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterOrganizationContactsRecord : (OrganizationContactsRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Writes nothing itself; the builder and registry go straight to
     * jsonify_OrganizationContactsRecord, and its Unit result is returned.
     */
    override operator fun invoke(record: OrganizationContactsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_OrganizationContactsRecord(record, builder, registry)
}
