/*
 * Exposes ProfileAbsencesRecord serialization as a singleton function object matching the (record,
 * builder, registry) -> Unit type.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileAbsencesRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterProfileAbsencesRecord : (ProfileAbsencesRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Has no logic of its own; jsonify_ProfileAbsencesRecord produces all of the output in the
     * builder.
     */
    override operator fun invoke(record: ProfileAbsencesRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_ProfileAbsencesRecord(
    record,
    builder,
    registry
)
}
