/*
 * Holds one key-value custom parameter; equality compares both strings.
 */
package circlet.platform.api.customParameters

data class CustomParameter(val key: String, val value: String)
