package circlet.platform.api.extensions

/**
 * A hint one frontend module adds, named by its hint id.
 */
class ExtensionHintItem(val id: String)
