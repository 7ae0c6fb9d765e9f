package circlet.client.api

import circlet.platform.api.annotations.OldHttpApiMethod
import circlet.platform.api.annotations.RESTMethodKind
import kotlinx.coroutines.channels.ReceiveChannel
import libraries.coroutines.extra.LifetimeSource

/**
 * User presence queries and live updates; the deprecated methods point to their replacements.
 */
interface UserPresenceService {
    @Deprecated("Use subscribeForUpdates()")
    suspend fun subscribe(lifetime: LifetimeSource): ReceiveChannel<UserPresenceStatus>

    @Deprecated("Use onlineStatuses()")
    @OldHttpApiMethod(RESTMethodKind.QUERY)
    suspend fun statuses(): Array<UserPresenceStatus>

    /**
     * The update channel is tied to the given lifetime.
     */
    suspend fun subscribeForUpdates(lifetime: LifetimeSource): ReceiveChannel<UserPresenceUpdate>

    /**
     * Returns plain strings rather than full presence status objects.
     */
    suspend fun onlineStatuses(): Array<String>
}
