/*
 * Holds a glyph's SVG path string together with its integer width.
 */
package circlet.tools.fonticons

class ConfigGlyphSvgModel(
    val path: String,
    val width: Int
)
