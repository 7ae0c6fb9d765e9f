package runtime.container

/**
 * Requirements in a plugin descriptor: an optional set of feature names.
 */
data class PluginRequirements(
    val features: Set<String>? = null
)
