package platform.common

/**
 * Emoji skin tone modifier; None keeps the default yellow emoji.
 */
enum class SkinTone {
  /**
   * After None, the tones run from lightest to darkest.
   */
  None,
  Light,
  MediumLight,
  Medium,
  MediumDark,
  Dark
}
