package circlet.code.api

/**
 * ALLOW lets a merge request be merged at once; QUALITY_GATE_ACTIVE only when its quality gate passed.
 */
enum class QualityGatePermission {
    ALLOW,
    QUALITY_GATE_ACTIVE
}
