/*
 * Pairs a quality gate's permission and settings with a passed flag that may be null.
 */
package circlet.code.api

data class MergeRequestQualityGate(
    val permission: QualityGatePermission,
    val passed: Boolean?,
    val settings: MergeRequestQualityGateSettings
)
