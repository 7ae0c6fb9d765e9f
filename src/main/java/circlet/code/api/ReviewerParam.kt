/*
 * Carries one reviewer's profile id and an optional quality-gate slot.
 */
package circlet.code.api

data class ReviewerParam(val profileId: String, val qualityGateSlot: CodeReviewParticipantQualityGateSlot? = null)
