/*
 * Immutable session value tied to a member profile reference, with creation and expiry times, a
 * nullable last access record and a flag marking the current session.
 */
package circlet.client.api

import circlet.platform.api.AccessRecord
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref

data class ES_AuthenticationSession(val id: String,
                                    val profile: Ref<TD_MemberProfile>,
                                    val created: JodaDateTime,
                                    val expires: JodaDateTime,
                                    val lastAccess: AccessRecord?,
                                    val current: Boolean
)
