/*
 * Gives ProjectTagsRecord serialization a callable object form: invoking it passes the record,
 * builder context and registry straight to jsonify_ProjectTagsRecord.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectTagsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ProjectTagsRecordJsonifier {
    operator fun invoke(arg: ProjectTagsRecord, ctx: JsonBuilderContext, serializationRegistry: ExtendableSerializationRegistry): Unit =
        jsonify_ProjectTagsRecord(arg, ctx, serializationRegistry)
}
