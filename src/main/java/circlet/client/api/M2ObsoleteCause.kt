/*
 * Causes for a channel being obsolete, each with its user-facing text.
 */
package circlet.client.api

enum class M2ObsoleteCause(val text: String) {
    PermissionsDenied("You have no permissions to view this channel")
}
