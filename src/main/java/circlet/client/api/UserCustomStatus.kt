/*
 * A custom user status with availability, a till time and optional name.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime

data class UserCustomStatus(val available: Boolean, val till : JodaDateTime, val customName: String?)
