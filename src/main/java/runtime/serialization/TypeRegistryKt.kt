/*
 * Registers a class given as a reified type argument.
 */
@file:JvmName("TypeRegistryKt")

package runtime.serialization

public inline fun <reified T> TypeRegistry.register() {
    register(T::class)
}
