/*
 * Wraps PR_ProjectActivity serialization in a singleton function object that can be passed as a
 * plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectActivity
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPR_ProjectActivity : (PR_ProjectActivity, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates entirely to jsonify_PR_ProjectActivity; the object keeps no state between calls.
     */
    override operator fun invoke(record: PR_ProjectActivity, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PR_ProjectActivity(record, builder, registry)
}
