/*
 * Pairs a setting name with its human-readable description text.
 */
package circlet.common.notifications

data class SettingDescription(val name : SettingName, val description : String)
