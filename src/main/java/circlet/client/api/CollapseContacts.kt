/*
 * How far the contact list is collapsed: nothing, pinned contacts, or all.
 */
package circlet.client.api

enum class CollapseContacts {
    None,
    Pinned,
    All
}
