package platform.client.ui

/**
 * An icon font: its glyphs, looked up by name.
 */
interface FontIconTypeface {
  val icons: List<FontIcon>

  /**
   * Null when this font has no glyph of that name.
   */
  fun icon(name: String): FontIcon?
}
