package runtime.container

/**
 * Settings parsed from plugin.json, with an all-default instance used when no boot jar has that
 * file.
 */
data class PluginDescriptor(
    val requirements: PluginRequirements? = null,
    val additionalBootJars: Set<String>? = null
)
