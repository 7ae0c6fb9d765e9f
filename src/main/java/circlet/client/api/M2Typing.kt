/*
 * Pairs a channel with a member profile for a typing notice; stop defaults to null.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class M2Typing(
    val channel: String,
    val profile: Ref<TD_MemberProfile>,
    val stop: Boolean? = null
)
