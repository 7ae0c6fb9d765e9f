/*
 * Writes a quality gate rule's automation jobs into a JSON array, one value per job, in the order
 * the rule lists them.
 */
package circlet.code.api.impl

import circlet.code.api.MergeRequestQualityGateSettingsRule
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every automation job of the rule as a JSON array element.
internal class QualityGateAutomationJobsWriter(
        private val rule: MergeRequestQualityGateSettingsRule,
        private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // If there are no jobs, nothing is pushed.
        for (job in rule.automationJobs) {
            arrayBuilder.pushValue {
                value {
                    // Each job fills its own value context, and the registry is passed on
                    // unchanged.
                    job.jsonify_QualityGateAutomationJob(this, registry)
                }
            }
        }
    }
}
