package platform.client.ui

/**
 * One glyph of an icon font.
 */
interface FontIcon {
  val name: String
  val character: Char
  /**
   * Draw character only with this font; the same character means something else elsewhere.
   */
  val typeface: FontIconTypeface
}
