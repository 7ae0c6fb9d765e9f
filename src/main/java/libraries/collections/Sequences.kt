package libraries.collections

/**
 * [seed], then [next] of it, then [next] of each of those, level by level until a level is empty.
 */
fun <T> generateSequenceFlatMap(seed: T, next: (T) -> List<T>): List<T> =
    generateSequence(listOf(seed)) { level -> level.flatMap(next).takeIf { it.isNotEmpty() } }
        .flatten()
        .toList()
