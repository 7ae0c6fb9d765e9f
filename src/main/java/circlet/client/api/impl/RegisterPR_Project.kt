/*
 * Exposes PR_Project serialization as a singleton function value of the three-argument JSON writer
 * type.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Project
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPR_Project : (PR_Project, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * The registry goes through untouched so nested values can be serialized by
     * jsonify_PR_Project.
     */
    override operator fun invoke(record: PR_Project, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PR_Project(record, builder, registry)
}
