/*
 * Plain arena/id pair from which a Ref can be built.
 */
package circlet.platform.api

data class RefSelector(val arenaId: String, val id: String)
