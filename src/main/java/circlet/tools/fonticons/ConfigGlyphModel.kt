/*
 * Holds one glyph entry: a CSS name, an integer code and SVG data.
 */
package circlet.tools.fonticons

class ConfigGlyphModel(
    val css: String,
    val code: Int,
    val svg: ConfigGlyphSvgModel
)
