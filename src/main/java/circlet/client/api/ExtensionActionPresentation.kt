/*
 * How an extension action is presented; NORMAL is its only value.
 */
package circlet.client.api

enum class ExtensionActionPresentation {
    NORMAL
}
