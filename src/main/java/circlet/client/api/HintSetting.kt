package circlet.client.api

/**
 * Whether the hint called name is shown.
 */
class HintSetting(val name: String, val enabled: Boolean)
