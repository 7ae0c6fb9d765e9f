/*
 * Pairs an old value with a new one; either may be null.
 */
package circlet.platform.api

public data class KMod<Tvalue>(public val old: Tvalue?, public val new: Tvalue?)
