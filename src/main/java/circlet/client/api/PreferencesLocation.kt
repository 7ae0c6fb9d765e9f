/*
 * Builds preference-page routing locations by passing a fixed name to append on the base location,
 * with each property created lazily on first use and then reused.
 */
package circlet.client.api

import runtime.routing.Location

class PreferencesLocation(location: String) : Location(location) {
    val display by lazy { Location(append(DISPLAY)) }
    val experimental by lazy { Location(append(EXPERIMENTAL)) }
    val apps by lazy { Location(append(APPS)) }
    val languages by lazy { Location(append(LANGUAGES)) }
    val desktopApp by lazy { Location(append(DESKTOP_APP)) }
    val notifications by lazy { Location(append(NOTIFICATIONS)) }

    companion object {
        const val DISPLAY = "display"
        const val EXPERIMENTAL = "experimental"
        const val LANGUAGES = "languages"
        const val APPS = "apps"
        const val NOTIFICATIONS = "notifications"
        const val DESKTOP_APP = "desktop-app"
        /**
         * WORKDAYS and CODE_REVIEW have no matching lazy property in this class.
         */
        const val WORKDAYS = "workdays"
        const val SHOW_ANDROID_QR = "android_qr"
        const val SHOW_IOS_QR = "ios_qr"
        const val CODE_REVIEW = "code-review"
    }

    /**
     * Each flag maps to "true" when set and to null otherwise, so apps(showAndroidQR = true)
     * passes android_qr as "true" and ios_qr as null to withParameters.
     */
    fun apps(showAndroidQR: Boolean = false, showIOSQR: Boolean = false): Location {
        return apps.withParameters(mapOf(
            SHOW_ANDROID_QR to if (showAndroidQR) "true" else null,
            SHOW_IOS_QR to if (showIOSQR) "true" else null
        ))
    }

}
