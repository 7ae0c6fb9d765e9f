/*
 * Writes a quality gate rule's external statuses into a JSON array, reading them from the rule
 * captured at construction each time it is invoked.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestQualityGateSettingsRule
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every external status of the rule as a JSON array element.
internal class QualityGateExternalStatusesWriter(
        private val rule: MergeRequestQualityGateSettingsRule,
        private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // An empty list leaves the builder untouched.
        for (status in rule.externalStatuses) {
            arrayBuilder.pushValue {
                value {
                    // The shared registry is handed to the serializer of every status.
                    status.jsonify_QualityGateExternalStatus(this, registry)
                }
            }
        }
    }
}
