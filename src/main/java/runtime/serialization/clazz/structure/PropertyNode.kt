package runtime.serialization.clazz.structure

/**
 * A property of a class: its name and the structure of its type.
 */
internal data class PropertyNode(
    val name: String,
    val type: ClassNode
)
