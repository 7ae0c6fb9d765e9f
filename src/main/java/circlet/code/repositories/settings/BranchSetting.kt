/*
 * Holds one branch protection rule: branch patterns, whether they are regular expressions or
 * wildcards, the per-operation deny sets and an optional merge quality gate. parse reads the rule
 * from a JSON object and toJson writes it back under the same keys. toJson hands the nested gate
 * to QualityGateJsonWriter.
 */
package circlet.code.repositories.settings

import circlet.client.api.GitBranchFilter
import circlet.client.api.GitBranchFilterType
import runtime.json.JsonObject
import runtime.json.asArray
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.boolValue
import runtime.json.elements
import runtime.json.get
import runtime.json.jsonObjectNode
import runtime.json.putArray
import runtime.json.stringValue

data class BranchSetting(
    val branches: Set<String>,
    val regex: Boolean = false,
    val restrictCreate: Set<String> = emptySet(),
    val restrictPush: Set<String> = emptySet(),
    val restrictDelete: Set<String> = emptySet(),
    val restrictForcePush: Set<String> = emptySet(),
    val qualityGate: MergeRequestQualityGateSetting? = null
) {
    /**
     * Sorts the patterns so the same set always yields the same filter, whatever its iteration
     * order. regex selects RegEx; otherwise the filter type is WildCard.
     */
    fun toFilter(): GitBranchFilter {
        return GitBranchFilter(
            branches.sorted(),
            if (regex) GitBranchFilterType.RegEx else GitBranchFilterType.WildCard
        )
    }

    companion object {
        fun parse(obj: JsonObject): BranchSetting {
            // A missing key gives an empty set, and repeated strings in the array collapse into
            // one entry.
            fun stringSet(key: String) = obj.get(key)?.asArray()?.elements()?.map { it.asValue().stringValue() }?.toSet() ?: emptySet()
            return BranchSetting(
                branches = stringSet("pattern"),
                regex = obj.get("regex")?.asValue()?.boolValue() ?: false,
                restrictCreate = stringSet("deny-create"),
                restrictPush = stringSet("deny-push"),
                restrictDelete = stringSet("deny-delete"),
                restrictForcePush = stringSet("deny-force-push"),
                qualityGate = obj.get("merge-quality-gate")?.asObject()?.let { mqg -> MergeRequestQualityGateSetting.parse(mqg) }
            )
        }

        fun toJson(s: BranchSetting): JsonObject {
            return jsonObjectNode {
                // The pattern and each deny set are written even when empty; only the quality gate
                // key is left out, and only when no gate is set.
                putArray("pattern", s.branches)
                put("regex", s.regex)
                putArray("deny-create", s.restrictCreate)
                putArray("deny-push", s.restrictPush)
                putArray("deny-delete", s.restrictDelete)
                putArray("deny-force-push", s.restrictForcePush)
                s.qualityGate?.let {
                    put("merge-quality-gate", jsonObjectNode(QualityGateJsonWriter(it)))
                }
            }
        }
    }
}
