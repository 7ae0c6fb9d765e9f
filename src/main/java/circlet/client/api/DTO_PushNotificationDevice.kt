/*
 * Describes a push notification device by its ID, platform and member reference, plus a status
 * string, an optional last-used time, an app ID and an OS version.
 */
package circlet.client.api

import circlet.common.settings.PushNotificationsPlatform
import circlet.platform.api.KDateTime
import circlet.platform.api.Ref

class DTO_PushNotificationDevice(
    val deviceId: String,
    val platform: PushNotificationsPlatform,
    val user: Ref<TD_MemberProfile>,
    val status: String,
    val usedAt: KDateTime?,
    val appId: String?,
    val osVersion: Int?
)
