package circlet.client.api

/**
 * A group of chat contacts that pinned and recent contact lists can be narrowed to.
 */
interface ContactGroup
