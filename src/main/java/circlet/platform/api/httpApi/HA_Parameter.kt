/*
 * Wraps one HA_Field together with a boolean path flag.
 */
package circlet.platform.api.httpApi

class HA_Parameter(val field: HA_Field, val path: Boolean)
