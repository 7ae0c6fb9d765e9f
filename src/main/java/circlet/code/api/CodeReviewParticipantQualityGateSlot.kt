/*
 * Pairs a list of rule strings with an integer index for a participant's quality gate slot.
 */
package circlet.code.api

class CodeReviewParticipantQualityGateSlot(
    val rule: List<String>,
    val index : Int
)
