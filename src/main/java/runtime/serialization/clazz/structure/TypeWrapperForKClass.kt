/*
 * Adapts a plain KClass to the TypeWrapper view, computing each property lazily on first read.
 */
package runtime.serialization.clazz.structure

import kotlin.reflect.KClass
import kotlin.reflect.KType

internal class TypeWrapperForKClass (private val kClass: KClass<*>): TypeWrapper {

    override val qualifiedName: String by lazy {
        // The `!!` throws for local or anonymous classes, which have no qualified name.
        kClass.qualifiedName!!
    }

    override val simpleName: String by lazy {
        kClass.simpleName!!
    }

    override val erasedJavaClass: Class<out Any> by lazy {
        kClass.java
    }

    override val erasedKClass: KClass<*> by lazy {
        kClass
    }

    override val typeParameters: List<KType> by lazy {
        // Each type parameter maps to its single upper bound; a parameter with several bounds
        // makes single() throw.
        kClass.typeParameters.map { it.upperBounds.single() }
    }
}
