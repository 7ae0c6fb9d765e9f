/*
 * Exposes PR_ProjectComplete serialization as a singleton function object that matches the shared
 * writer signature.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectComplete
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPR_ProjectComplete : (PR_ProjectComplete, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Passes the record, builder and registry in the same order that jsonify_PR_ProjectComplete
     * declares them.
     */
    override operator fun invoke(record: PR_ProjectComplete, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PR_ProjectComplete(
    record,
    builder,
    registry
)
}
