/*
 * Markdown markup that holds a list of Unfurl values.
 */
package platform.common

class MdMarkup(
  val unfurl: List<Unfurl>
)
