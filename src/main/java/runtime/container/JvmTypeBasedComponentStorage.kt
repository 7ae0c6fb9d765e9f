package runtime.container

/**
 * Components keyed by each JVM type they are registered under; descriptorsInDisposeOrder is the
 * order in which disposal runs.
 */
class JvmTypeBasedComponentStorage(
  val id: String,
  val registry: Map<Any, ComponentRegisterEntry>,
  val descriptorsInDisposeOrder: List<JvmTypeBasedComponentDescriptor>
)

/**
 * Copies every entry too, so the copy does not change with the original.
 */
internal fun Map<Any, ComponentRegisterEntry>.copy(): Map<Any, ComponentRegisterEntry> =
  mapValues { ComponentRegisterEntry(it.value) }
