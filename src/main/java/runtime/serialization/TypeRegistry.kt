/*
 * Assigns each registered class a Long id computed from its simple name, keeping lookups in both
 * directions and an index from each supertype to its registered subclasses. A class must be
 * registered before typeHash or hierarchyHash reflect it, and an id clash raises an error instead
 * of overwriting.
 */
package runtime.serialization

import kotlin.reflect.KClass
import libraries.collections.Multimap
import runtime.container.supertypes

// TODO: register all types provided by runtime

public class TypeRegistry() {

    private val registry: MutableMap<Long, KClass<*>> = mutableMapOf()
    private val registryByClass: MutableMap<KClass<*>, Long> = mutableMapOf()
    /**
     * Maps each supertype of a registered class to the registered classes beneath it.
     */
    private val inheritors: Multimap<KClass<*>, KClass<*>> = Multimap()

    public fun registerOnce(kClass: KClass<*>) {
        if (!isRegistered(kClass)) {
            register(kClass)
        }
    }

    public fun register(kClass: KClass<*>) {
        val hash = calculateHash(kClass)

        val otherKClass = registry[hash]
        if (otherKClass != null) {
            if (kClass.qualifiedName == otherKClass.qualifiedName) {
                error(
                    "Can not register type ${kClass.qualifiedName} because it is already registered using another classloader ${otherKClass.java.classLoader} (current classloader is ${kClass.java.classLoader})"
                )
            } else {
                // Different classes with equal simple names, or names whose hash folds collide,
                // end up here.
                error("Can not register type ${kClass.qualifiedName} because type ${registry[hash]!!.qualifiedName} with the same hash has already been registered")
            }
        }
        registry[hash] = kClass
        registryByClass[kClass] = hash

        supertypes(kClass.java).forEach { inheritors.put(it.kotlin, kClass) }
    }

    public fun inheritors(kClass: KClass<*>): Collection<KClass<*>> = inheritors[kClass]

    public fun isRegistered(kClass: KClass<*>): Boolean {
        val hash = calculateHash(kClass)
        val keyByHash = registry.containsKey(hash)
        val keyByClass = registryByClass.containsKey(kClass)

        // The maps disagree when another class already holds this hash, for example a same-named
        // class from another package.
        if (keyByHash != keyByClass) {
            error("Inconsistent state of type registry: hash $hash is registered for ${registry[hash]}, but another $kClass has the same hash. " +
                    "This is possible if two different classes has same simple name, or can be a class loading issue.")
        }
        return keyByHash
    }

    /**
     * Folds inheritor ids from 0 in iteration order: ids 3 then 5 give 3*31+5=98, and no
     * inheritors gives 0.
     */
    public fun hierarchyHash(kclass: KClass<*>): Long = inheritors[kclass].fold(0L) { hash, kClass ->
        hash * 31 + calculateHash(kClass)
    }

    // TODO: guard with isRegistered() ?
    public fun typeHash(kclass: KClass<*>): Long =
        registryByClass[kclass] ?: error("Type ${kclass.qualifiedName} is not registered")

    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> kClassOrNull(typeHash: Long) : KClass<T>? = registry[typeHash] as KClass<T>?

    public companion object {

        // Uses the simple name only, so packages are ignored: "A" gives 19*31+65=654, and a null
        // simple name gives 0.
        public fun calculateHash(kClass: KClass<*>): Long = kClass.simpleName.platformIndependentHash()
    }
}
