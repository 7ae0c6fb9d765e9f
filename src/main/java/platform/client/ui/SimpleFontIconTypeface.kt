/*
 * Base typeface whose icons live in a name-keyed map that addIcon fills; icon(name) returns null
 * for unknown names, and icons copies the current values.
 */
package platform.client.ui

internal abstract class SimpleFontIconTypeface : FontIconTypeface {
  private val iconsMap = mutableMapOf<String, Icon>()

  final override val icons: List<FontIcon> get() = iconsMap.values.toList()

  final override fun icon(name: String): FontIcon? = iconsMap[name]

  inner class Icon(override val name: String, override val character: Char) : FontIcon {
    override val typeface: FontIconTypeface get() = this@SimpleFontIconTypeface
  }

  fun addIcon(name: String, character: Char): Icon {
    // A second addIcon with the same name throws IllegalStateException instead of replacing the
    // first icon.
    check(!iconsMap.containsKey(name)) { "Typeface already contains '$name' symbol." }
    return Icon(name, character).also { iconsMap[name] = it }
  }
}
