package runtime.serialization.clazz.structure

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * One view over a KClass or a KType: the erased class and the type arguments.
 */
internal interface TypeWrapper {
    val qualifiedName: String
    val simpleName: String
    /**
     * Erased, so a List<String> and a List<Int> give the same class.
     */
    val erasedJavaClass: Class<out Any>
    val erasedKClass: KClass<*>
    val typeParameters: List<KType>
}
