/*
 * Holds category name–count pairs, emoji variation lists and the variation strings.
 */
package platform.common

class DefaultCategoriesSummary(
  val nameToCount: List<Pair<String, Int>>,
  val emojisWithVariations: Map<String, List<Int>>,
  val variations: Array<String>
)
