/*
 * Constant length limits, named for an app's name, id and description.
 */
package circlet.client.api.apps

object AppConstants {
    const val appNameLength = 100
    const val appIdLength = 100
    const val appDescriptionLength = 2048
}
