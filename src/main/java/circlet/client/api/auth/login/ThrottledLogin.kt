/*
 * Serializable record of a login, its id, and the time its throttling lasts until.
 */
package circlet.client.api.auth.login

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ThrottledLogin(
    val id : String,
    val login : String,
    val throttledUntil : JodaDateTime
)
