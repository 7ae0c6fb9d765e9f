package runtime.container

/**
 * Supplies the value injected for one dependency.
 */
interface ValueDescriptor {
  val value: Any
}

/**
 * The current value of each descriptor, in order, as call arguments.
 */
fun bindArguments(argumentDescriptors: List<ValueDescriptor>): List<Any> = argumentDescriptors.map { it.value }
