package runtime.serialization

import kotlin.reflect.KClass

// Collects all non-sealed subclasses, descending into sealed ones
fun KClass<*>.sealedSubclassesRecursive(): List<KClass<*>> {
    // Sealed subclasses are not returned themselves; only their non-sealed leaves are, at any
    // depth.
    val (sealed, notSealed) = sealedSubclasses.partition { it.isSealed }
    return notSealed + sealed.flatMap { it.sealedSubclassesRecursive() }
}
