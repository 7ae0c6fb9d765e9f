/*
 * Kind of an extension action; UNSPECIFIED is its only declared value.
 */
package circlet.client.api

enum class ExtensionActionType {
    UNSPECIFIED
}
