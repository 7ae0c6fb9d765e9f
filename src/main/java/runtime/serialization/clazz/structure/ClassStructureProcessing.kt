/*
 * Holds the lookup sets for class structure processing: standard leaf classes, standard generic
 * containers, and those containers' qualified names for matching by string.
 */
package runtime.serialization.clazz.structure

import java.io.Serializable
import kotlin.reflect.KClass
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Every entry must implement java.io.Serializable, as the declared element type requires.
 */
private val standardClasses: Set<KClass<out Serializable>> = setOf(
    String::class,
    DateTime::class,
    LocalDate::class,
    Number::class
)

private val standardGenerics: Set<KClass<out Any>> = setOf(
    List::class,
    Set::class,
    Collection::class,
    Map::class,
    Pair::class,
    Iterable::class
)

/**
 * KClass.qualifiedName returns a nullable String, so the set is typed to hold null.
 */
private val standardGenericQualifiedNames: Set<String?> =
    standardGenerics.map { it.qualifiedName }.toSet()

private val log: KLogger = KLoggers.logger(NonStdClassStructureAdapter::class)
