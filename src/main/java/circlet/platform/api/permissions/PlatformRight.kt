package circlet.platform.api.permissions

/**
 * A right as the platform knows it: only its title and description.
 */
abstract class PlatformRight(val title: String, val description: String)
