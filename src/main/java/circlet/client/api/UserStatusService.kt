package circlet.client.api

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

/**
 * Nullable results let an implementation return nothing instead of a list or channel.
 */
interface UserStatusService {
    // If there is no status from 'clientTimezone' then status is expired, it is removed from given list.
    // 'clientTimezone' always has priority over timezone set to user status, which is use only as default
    // value here if 'clientTimezone' is not passed.
    // Note: status badges of all server users is returned including bots/deactivated users,
    // it is not use case specific.
    suspend fun statuses(clientTimezone: ATimeZone? = null): List<UserStatusBadge>?

    // If one want to handle only updates then use `subscribeForUpdates` API.
    // Events always fire, even if there is no any changes in user badges.
    @Deprecated("24/08/2020: Drop when all clients will use subscribeForUpdates")
    suspend fun subscribe(lifetime: LifetimeSource): ReceiveChannel<UserStatusBadge>?

    // 'clientTimezone' is explained at 'statuses' API.
    suspend fun subscribeForUpdates(
        lifetime: LifetimeSource,
        clientTimezone: ATimeZone? = null
    ): ReceiveChannel<UserStatusUpdate>?

    suspend fun alterCustomStatusName(name: String?)

    /**
     * Custom availability always needs an end time; there is no open-ended form.
     */
    suspend fun alterCustomAvailability(available: Boolean, till: JodaDateTime)

    suspend fun clearCustomStatus()
    /**
     * Names longer than MaxCustomNameLength characters exceed the allowed custom status length.
     */
    companion object {
        // Maximum length of a custom status name.
        const val MaxCustomNameLength: Int = 250
    }
}
