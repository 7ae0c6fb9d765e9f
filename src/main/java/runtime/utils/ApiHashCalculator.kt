/*
 * Builds SHA-1 fingerprints of reflected Kotlin API shapes. calculateApiHash hashes the string
 * forms of a class's function signatures. calculateDeepHashForMethod and calculateDeepHashForType
 * recurse into type arguments and public non-nullable properties, so a change inside a nested
 * class also changes the method hash. Each call uses its own SHA1Hasher, and nested hashes are fed
 * to the outer hasher as strings.
 */
package runtime.utils

import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.KParameter
import kotlin.reflect.KType
import kotlin.reflect.KVisibility
import kotlin.reflect.full.declaredFunctions
import kotlin.reflect.full.declaredMemberProperties

/**
 * Hashes the declared functions of [api], sorted by name: their names, parameter counts,
 * value parameter names and types, and return types.
 */
internal fun calculateApiHash(api: KClass<*>): String = SHA1Hasher().apply {
    // Sorting by name keeps the hash independent of the order in which declaredFunctions reports
    // functions with distinct names.
    api.declaredFunctions.sortedBy { it.name }.forEach {
        update(it.name)
        // The count includes receiver parameters, so it can differ from the number of value
        // parameters hashed below.
        update(it.parameters.size)
        it.parameters.filter { it.kind == KParameter.Kind.VALUE }.forEach {
            val name = it.name!!
            update(name)
            update(it.type.toString())
        }
        update(it.returnType.toString())
    }
}.hashAsString()

internal fun calculateDeepHashForMethod(f: KFunction<*>): String {
    val hash = SHA1Hasher()

    hash.update(f.name)

    // Nullable value parameters are skipped entirely, so adding or removing one leaves the hash
    // unchanged.
    f.parameters
        .filter { it.kind == KParameter.Kind.VALUE && !it.type.isMarkedNullable }
        .forEach {
            val type = it.type
            // A parameter without a name contributes only its type hash.
            it.name?.let { name -> hash.update(name) }
            hash.update(calculateDeepHashForType(type))
        }
    hash.update(calculateDeepHashForType(f.returnType))
    return hash.hashAsString()
}

/**
 *  Calculates a recursive hash of the type arguments and of all public non-nullable properties.
 */
internal fun calculateDeepHashForType(ktype: KType): String {
    val hash = SHA1Hasher()
    // Type arguments are hashed first, so List<Foo> mixes Foo's deep hash with "List". Star
    // projections have no type and add nothing.
    ktype.arguments.forEach { arg ->
        arg.type?.let { type -> hash.update(calculateDeepHashForType(type)) }
    }

    val classifier = ktype.classifier
    if (classifier is KClass<*>) {
        val klass = classifier
        // A class with no simple name aborts the whole hash with NotSupportedInRpc.
        val klassName = klass.simpleName ?: throw NotSupportedInRpc("Anonymous classes are not supported")
        hash.update(klassName)

        // Array and List are matched by simple name only, and their properties are not walked.
        // Their element types are already covered by the type arguments.
        if (klassName !in listOf("Array", "List")) {
            klass.declaredMemberProperties
                .filter { !it.returnType.isMarkedNullable && it.visibility == KVisibility.PUBLIC }
                .sortedBy { it.name }
                .forEach {
                    hash.update(it.name)
                    hash.update(calculateDeepHashForType(it.returnType))
                }
        }
    } else {
        // A type parameter adds nothing of its own. Only its type arguments, if any, are hashed.
        println("$ktype is a type parameter, skipping")
    }

    return hash.hashAsString()
}
