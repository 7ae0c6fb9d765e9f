/*
 * Holds the component descriptors registered under one entry, allowing duplicates.
 */
package runtime.container

class ComponentRegisterEntry() {
  val descriptors = mutableListOf<JvmTypeBasedComponentDescriptor>()

  constructor(value: ComponentRegisterEntry) : this() {
    // Copies the references into a new list, so later adds or removes on either entry don't reach
    // the other.
    descriptors += value.descriptors
  }

  fun toList() = descriptors.toList()

  fun singleOrNull(): JvmTypeBasedComponentDescriptor? {
    // Zero descriptors means nothing is registered; two or more is an arity error rather than a
    // silent pick.
    return when (descriptors.size) {
      0 -> null
      1 -> this.descriptors[0]
      else -> throw InvalidDependencyArityException(this.descriptors)
    }
  }

  fun add(item: JvmTypeBasedComponentDescriptor) { descriptors.add(item) }
  fun addAll(items: Collection<JvmTypeBasedComponentDescriptor>) { descriptors.addAll(items) }
  fun remove(item: JvmTypeBasedComponentDescriptor) { descriptors.remove(item) }
  fun removeAll(items: Collection<JvmTypeBasedComponentDescriptor>) { descriptors.removeAll(items) }

}
