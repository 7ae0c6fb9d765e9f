package libraries.collections

/**
 * String parameters; a null value stands for a parameter that is not set.
 */
fun stringMapOf(vararg pairs: Pair<String, String?>): Map<String, String?> = mapOf(*pairs)
