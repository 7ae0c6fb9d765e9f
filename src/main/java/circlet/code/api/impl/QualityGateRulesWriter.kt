package circlet.code.api.impl

import circlet.code.api.MergeRequestQualityGateSettings
import circlet.code.api.MergeRequestQualityGateSettingsRule
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

// Pushes every rule of the quality gate settings into the JSON array.
internal class QualityGateRulesWriter(
        private val settings: MergeRequestQualityGateSettings,
        private val registry: ExtendableSerializationRegistry,
) : (JsonArrayBuilderContext) -> Unit {

    /**
     * Rules are read from settings when invoked, not when constructed, so later changes to
     * settings show up in the output. Empty rules give an empty array.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (rule: MergeRequestQualityGateSettingsRule in settings.rules) {
            // Every rule lands in the same array, which keeps the order of settings.rules.
            receiver.pushValue { val value = this;
                value.value { val `object` = this
                    rule.jsonify_MergeRequestQualityGateSettingsRule(`object`, registry)
                }
            }
        }
    }

}
