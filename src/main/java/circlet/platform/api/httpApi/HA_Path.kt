/*
 * An ordered segment list; as a data class, paths compare by value.
 */
package circlet.platform.api.httpApi

data class HA_Path(val segments: List<HA_PathSegment>)
