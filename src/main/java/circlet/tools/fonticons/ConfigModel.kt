/*
 * Bundles the array of glyph entries with a single units_per_em integer.
 */
package circlet.tools.fonticons

class ConfigModel(
    val glyphs: Array<ConfigGlyphModel>,
    val units_per_em: Int
)
