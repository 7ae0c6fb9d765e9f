/*
 * Holds a map image's source string together with its width and height.
 */
package circlet.teams

data class LocationMapImage(
    val src: String,
    val width: Int,
    val height: Int
)
