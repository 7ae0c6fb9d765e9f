package circlet.code.api.impl

import circlet.client.api.DTO_Role
import circlet.code.api.MergeRequestQualityGateSettings
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

// Pushes every role of the quality gate settings into the JSON array.
internal class QualityGateRolesWriter(
        private val settings: MergeRequestQualityGateSettings,
        private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    /**
     * Roles are read from settings when invoked, not when constructed, so later changes to
     * settings show up in the output. Empty roles give an empty array.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (role: DTO_Role in settings.roles) {
            // Every role lands in the same array, which keeps the order of settings.roles.
            receiver.pushValue { val value = this;
                value.value { val `object` = this
                    role.jsonify_DTO_Role(`object`, registry)
                }
            }
        }
    }

}
