/*
 * Answers component lookups by type from the registry and dispose order taken from a mutable
 * storage, without registering anything itself. A lookup first tries the exact Type, then the raw
 * type of a parameterized type whose arguments are all wildcards. Only typesList asks the parent
 * container, and only when the local result is empty.
 */
package runtime.container

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import libraries.priratia.PriraTia

class ReadOnlyJvmTypeBasedComponentStorage(
    source: JvmTypeBasedComponentStorage,
    private val parent: Container? = null,
    override val id: String = source.id
) : Container {
    private val registry: Map<Any, ComponentRegisterEntry> = source.registry.copy()
    private val descriptorsInDisposeOrder = source.descriptorsInDisposeOrder

    @Volatile
    private var disposed = false

    override fun resolve(request: Type, context: ValueResolveContext): ValueDescriptor? {
        val entry = entriesByRequest(request)
        // singleOrNull gives null when the entry holds zero or several descriptors, so an
        // ambiguous request resolves to nothing.
        return entry?.singleOrNull()
    }

    override fun resolveMultiple(request: Type, context: ValueResolveContext): List<ValueDescriptor> {
        val entry = entriesByRequest(request)
        return entry?.toList().orEmpty()
    }

    override fun typesList(request: Type, context: ValueResolveContext): List<ValueDescriptor> {
        val types = resolveMultiple(request, context)
        if (types.isNotEmpty()) {
            return types
        }
        // resolve and resolveMultiple never reach the parent; this method is the only fallback
        // path.
        return parent?.typesList(request, context).orEmpty()
    }

    private fun entriesByRequest(request: Type): ComponentRegisterEntry? {
        val entry = registry[request]
        if (entry != null) {
            return entry
        }

        val parameterized = request as? ParameterizedType
            ?: return null

        // A type with only wildcard arguments falls back to its raw type
        if (parameterized.actualTypeArguments.all { it is WildcardType }) {
            // For example, a request for List<*> is looked up under the raw List.
            return registry[parameterized.rawType]
        }

        return null
    }

    companion object : PriraTia()

    fun dispose() {
        /**
         * A second call throws instead of disposing the descriptors again.
         */
        if (disposed) {
            throw ContainerConsistencyException("Component circlet.container was already disposed")
        }

        descriptorsInDisposeOrder.forEach {
            if (it is Disposable) {
                it.dispose()
            }
        }

        /**
         * If any dispose throws, the flag stays false, and a later call starts again from the
         * first descriptor.
         */
        disposed = true
    }
}
