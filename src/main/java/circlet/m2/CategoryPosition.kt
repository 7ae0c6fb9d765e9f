package circlet.m2

/**
 * Where an emoji category's header line stands in the emoji picker's list.
 */
data class CategoryPosition(val name: String, val index: Int)
