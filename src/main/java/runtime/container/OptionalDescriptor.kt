/*
 * Wraps the given descriptor's value in a java.util.Optional, which is empty when no descriptor
 * exists.
 */
package runtime.container

import java.util.Optional

class OptionalDescriptor(val descriptor: ValueDescriptor?) : ValueDescriptor {
    override val value: Any
        get() = if (descriptor == null) Optional.empty<Any>() else Optional.of(descriptor.value)
}
