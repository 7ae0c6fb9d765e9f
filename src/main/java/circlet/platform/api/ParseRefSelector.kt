package circlet.platform.api

/**
 * Reads the "arenaId/id" form that Ref.selector() writes; the id is everything after the first '/'.
 */
fun parseRefSelector(selector: String): RefSelector {
    // The first slash splits, so "a/b/c" gives arena "a" and id "b/c".
    val slash = selector.indexOf('/')
    require(slash >= 0) { "not a ref selector: $selector" }
    return RefSelector(arenaId = selector.substring(0, slash), id = selector.substring(slash + 1))
}
