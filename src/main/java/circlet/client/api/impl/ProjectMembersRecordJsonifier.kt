/*
 * Wraps jsonify_ProjectMembersRecord in an invokable object, so callers write
 * ProjectMembersRecordJsonifier(arg, ctx, registry) to emit the record into ctx.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectMembersRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectMembersRecordJsonifier {
    operator fun invoke(arg: ProjectMembersRecord, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectMembersRecord(arg, ctx, serializationRegistry)
}
