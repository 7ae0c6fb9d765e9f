/*
 * Wraps jsonify_RepositoryCommitRecord in a singleton function object, so a commit record
 * serializer can be stored and passed as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.RepositoryCommitRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RepositoryCommitRecordSerializer : (RepositoryCommitRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(receiver: RepositoryCommitRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_RepositoryCommitRecord(receiver, builder, registry)
}
