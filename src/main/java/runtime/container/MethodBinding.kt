/*
 * Calls a reflected method on an instance, passing arguments that bindArguments builds from the
 * argument descriptors on every call.
 */
package runtime.container

import java.lang.reflect.Method

class MethodBinding(
    val method: Method,
    val argumentDescriptors: List<ValueDescriptor>
) {
    fun invoke(instance: Any) {
        val arguments = bindArguments(argumentDescriptors).toTypedArray()
        method.invoke(instance, *arguments)
    }
}
