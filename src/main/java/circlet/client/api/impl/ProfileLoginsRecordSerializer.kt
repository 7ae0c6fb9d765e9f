/*
 * Packages the ProfileLoginsRecord JSON writer as a stateless singleton Function3, usable wherever
 * a (record, builder context, registry) function is taken.
 */
package circlet.client.api.impl

import circlet.client.api.auth.modules.ProfileLoginsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object ProfileLoginsRecordSerializer : Function3<ProfileLoginsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override operator fun invoke(it: circlet.client.api.auth.modules.ProfileLoginsRecord, ctx: runtime.json.JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit {
        // Delegates to jsonify_ProfileLoginsRecord from this package, passing context and registry
        // along exactly as received.
        return jsonify_ProfileLoginsRecord(it, ctx, registry)
    }
}
