/*
 * Bundles membership records, each paired with an integer, for one profile.
 */
package circlet.client.api

import circlet.platform.api.Ref

class TD_MergedEvent(val events: Array<Pair<TD_Membership, Int>>, val profile: Ref<TD_MemberProfile>) {
    /**
     * For example, ids a and b paired with 1 and 2 give MergeMshp-a_1-b_2.
     */
    val key = "MergeMshp-" + events.joinToString("-") {
            mwa -> "${mwa.first.id}_${mwa.second}"
    }
}
