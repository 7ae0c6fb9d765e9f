/*
 * Adapts a KType to the TypeWrapper view, deriving the names and classes from its JVM erasure and
 * the type parameters from its actual arguments.
 */
package runtime.serialization.clazz.structure

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.jvmErasure

internal class TypeWrapperForKType(private val kType: KType) : TypeWrapper {
    /**
     * Cached once so every erased property shares one erasure; for example, List<String>? erases
     * to List.
     */
    private val typeJvmErasure: KClass<*> by lazy { kType.jvmErasure }

    override val qualifiedName: String by lazy {
        typeJvmErasure.qualifiedName!!
    }

    override val simpleName: String by lazy {
        typeJvmErasure.simpleName!!
    }

    override val erasedJavaClass: Class<out Any> by lazy {
        typeJvmErasure.java
    }

    override val erasedKClass: KClass<*> by lazy {
        typeJvmErasure
    }

    override val typeParameters: List<KType> by lazy {
        kType.arguments.map<KTypeProjection, KType> {
            // Star projections carry a null type, so a type like List<*> fails here with an
            // IllegalStateException.
            checkNotNull(it.type) { "type argument is null for $kType" }
        }
    }

    /**
     * Erasure drops the question mark, so nullability is only readable here.
     */
    val nullable: Boolean by lazy { kType.isMarkedNullable }
}
