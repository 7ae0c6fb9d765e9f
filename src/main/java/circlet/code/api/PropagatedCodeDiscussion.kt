/*
 * Pairs a code discussion anchor with a reference to its discussion record.
 */
package circlet.code.api

import circlet.platform.api.Ref

data class PropagatedCodeDiscussion(
    val anchor: CodeDiscussionAnchor,
    val discussion: Ref<CodeDiscussionRecord>
)
