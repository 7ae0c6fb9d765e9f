package circlet.common.settings

/**
 * The push service a device's notifications are delivered through.
 */
enum class PushNotificationsPlatform {
    Android,
    iOS,
    Web
}
