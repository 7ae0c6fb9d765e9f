/*
 * Wraps repository-branch JSON writing in a stateless singleton function object that takes three
 * inputs and returns Unit, the same shape as the snippet serializer.
 */
package circlet.code.api.impl

import circlet.code.api.UnfurlDetailsRepositoryBranch
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object UnfurlDetailsRepositoryBranchSerializer : Function3<UnfurlDetailsRepositoryBranch, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is returned; the extension writes the branch into the builder, with the registry
     * forwarded.
     */
    override fun invoke(it: UnfurlDetailsRepositoryBranch, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): Unit = it.jsonify_UnfurlDetailsRepositoryBranch(builder, registry)
}
