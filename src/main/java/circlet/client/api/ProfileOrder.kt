package circlet.client.api

/**
 * Sort order of a profile listing; it travels as its constant name.
 */
enum class ProfileOrder
