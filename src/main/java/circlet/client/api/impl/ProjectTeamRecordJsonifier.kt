/*
 * Serializes a ProjectTeamRecord by forwarding it to jsonify_ProjectTeamRecord; the call returns
 * Unit, so callers read the output from ctx afterwards.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectTeamRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectTeamRecordJsonifier {
    operator fun invoke(arg: ProjectTeamRecord, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectTeamRecord(arg, ctx, serializationRegistry)
}
