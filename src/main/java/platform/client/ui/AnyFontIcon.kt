/*
 * Font icon that simply stores the name, character and typeface it is given.
 */
package platform.client.ui

internal class AnyFontIcon(override val name: String, override val character: Char, override val typeface: FontIconTypeface) :
  FontIcon
