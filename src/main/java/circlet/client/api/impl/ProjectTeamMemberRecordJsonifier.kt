/*
 * Turns a ProjectTeamMemberRecord into JSON inside the supplied builder context by delegating to
 * jsonify_ProjectTeamMemberRecord, passing the serialization registry along unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectTeamMemberRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectTeamMemberRecordJsonifier {
    operator fun invoke(arg: ProjectTeamMemberRecord, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectTeamMemberRecord(arg, ctx, serializationRegistry)
}
