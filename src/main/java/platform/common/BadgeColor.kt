/*
 * Badge colors given as CSS color strings, each with an optional darkColor.
 */
package platform.common

/**
 * Only RED, GREEN, ORANGE and GRAY set darkColor; every other entry leaves it null.
 */
enum class BadgeColor(val color: String, val darkColor: String? = null) {
  RED("#ef341e", darkColor = "#fe6d70"),
  GREEN("#4dbb5f", darkColor = "#54b576"),
  ORANGE("#fd7823", darkColor = "#ff9466"),
  GRAY("#8f9499", darkColor = "#818284"),
  MAIN("#167dff"),
  TRANSPARENT("transparent"),
  MINT("#21d789"),
  GRASS("#92c248"),
  TEAL("#06bdb5"),
  SKY("#0cb0f2"),
  DARKBLUE("#3565d2"),
  VIOLET("#7d50af"),
  PLUM("#aa62a6"),
  RASPBERRY("#ed417c"),
  ROSE("#ff6c8c"),
  WATERMELON("#ff8c7c"),
}
