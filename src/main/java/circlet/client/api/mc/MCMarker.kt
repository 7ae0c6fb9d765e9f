package circlet.client.api.mc

/**
 * Keeps the receivers of nested message builders apart, so an inner block cannot call the outer
 * builder's methods by accident.
 */
@DslMarker
annotation class MCMarker
