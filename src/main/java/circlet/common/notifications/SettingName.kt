/*
 * Wraps a setting's string key in its own type so keys are not mixed with other strings.
 */
package circlet.common.notifications

data class SettingName(val name : String)
