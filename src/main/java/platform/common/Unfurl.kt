package platform.common

/**
 * Preview of a link found in message markup.
 */
data class Unfurl(
  val title: String,
  val link: String
)
