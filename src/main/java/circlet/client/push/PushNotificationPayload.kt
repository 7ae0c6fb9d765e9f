package circlet.client.push

import circlet.platform.api.serialization.ApiSerializable

/**
 * The typed payload of a push notification; each kind of event has its own class.
 */
@ApiSerializable
interface PushNotificationPayload
