/*
 * Pair of integer x and y positions used when placing a member's point.
 */
package circlet.teams

data class MapCoordinates(val x: Int, val y: Int)
