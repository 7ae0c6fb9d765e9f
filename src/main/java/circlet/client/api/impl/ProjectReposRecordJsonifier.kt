/*
 * Serializes a ProjectReposRecord into the JSON builder context, delegating every step to
 * jsonify_ProjectReposRecord with the same registry it received.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectReposRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectReposRecordJsonifier {
    operator fun invoke(arg: ProjectReposRecord, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectReposRecord(arg, ctx, serializationRegistry)
}
