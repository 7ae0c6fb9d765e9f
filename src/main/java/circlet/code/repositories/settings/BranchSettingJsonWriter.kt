/*
 * Turns a BranchSetting into fields of a JSON object. The branch pattern list is always written;
 * every other key is written only when it has a value, so default settings leave no trace in the
 * output.
 */
package circlet.code.repositories.settings

import runtime.json.JsonBuilderContext
import runtime.json.putArray

/**
 * Used as a builder callback: the caller hands in the context of the object being filled, and this
 * writes its keys in place.
 */
class BranchSettingJsonWriter(private val s : BranchSetting) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putArray("pattern", s.branches)
        // A false regex flag is left out instead of written as false, so a missing key means
        // false.
        if (s.regex) {
            jsonObjectNode.put("regex", true)
        }
        // Each deny list is skipped when empty, so an empty restriction and an absent one give the
        // same JSON.
        if (s.restrictCreate.isNotEmpty()) {
            jsonObjectNode.putArray("deny-create", s.restrictCreate)
        }
        if (s.restrictPush.isNotEmpty()) {
            jsonObjectNode.putArray("deny-push", s.restrictPush)
        }
        if (s.restrictDelete.isNotEmpty()) {
            jsonObjectNode.putArray("deny-delete", s.restrictDelete)
        }
        if (s.restrictForcePush.isNotEmpty()) {
            jsonObjectNode.putArray("deny-force-push", s.restrictForcePush)
        }
        val qualityGate = s.qualityGate
        if (qualityGate != null) {
            // Nested object with the quality gate settings, mirroring the keys read by MergeRequestQualityGateSetting.parse
            jsonObjectNode.put("merge-quality-gate") {
                putArray("allow-merge", qualityGate.allowMergeFor)
                // Statuses are written as their toString form, the string form that parse reads
                // back through ExternalCommitStatusId.parse.
                putArray("ext-status", qualityGate.externalStatus.map { it.toString() })
                putArray("automation-jobs", qualityGate.automationJobs)
            }
        }
    }
}
