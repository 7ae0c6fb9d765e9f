/*
 * Gives each kind of extension point a thin object that keeps only its id and the container. Every
 * register and lookup is forwarded to ExtensionPointsContainerImpl, with the object itself as the
 * key, so all registrations live in the container. Factories wrap the lambdas that build
 * extensions, and trait factories take the subject and its context as one ObjectWithContext.
 */
package circlet.extensions.impl

import circlet.extensions.ExtensionPoint
import circlet.extensions.ExtensionPointWithContext
import circlet.extensions.Trait
import circlet.extensions.TraitWithContext
import kotlin.reflect.KClass

interface ExtensionFactory<TExtension, TContext> {
    fun create(context: TContext): TExtension
}

class ExtensionFactoryImpl<TExtension, TContext>(private val make: (TContext) -> TExtension) :
    ExtensionFactory<TExtension, TContext> {
    override fun create(context: TContext): TExtension = make(context)
}

/**
 * obj may be null, which fits the nullable subject that trait lookups accept.
 */
class ObjectWithContext<T, TContext>(val obj: T?, val context: TContext)

/**
 * Builds a trait's extension for a subject; [forClass] is null for the default factory.
 */
abstract class TraitFactory<TExtension, F, TContext>(val forClass: KClass<*>?) :
    ExtensionFactory<TExtension, ObjectWithContext<F, TContext>>

class ExtensionPointImpl<TExtension>(
    override val id: String,
    private val container: ExtensionPointsContainerImpl
) : ExtensionPoint<TExtension> {
    /**
     * This is a getter, not a stored value: every read asks the container again, so extensions
     * registered later show up on the next read.
     */
    override val extensions: Set<TExtension>
        get() = container.getExtensions(this)

    /**
     * Both casts are unchecked and erased at run time, so nothing checks the types here. The
     * container keeps the point and its extensions untyped, and extensions reads them back as
     * TExtension.
     */
    @Suppress("UNCHECKED_CAST")
    override fun register(extension: TExtension) =
        container.register(this as ExtensionPoint<Any>, extension as Any)
}

class ExtensionPointWithContextImpl<TExtension, TContext>(
    override val id: String,
    private val container: ExtensionPointsContainerImpl
) : ExtensionPointWithContext<TExtension, TContext> {
    override fun register(makeExtension: (TContext) -> TExtension) = container.register(this, makeExtension)

    override fun getExtensions(context: TContext): Set<TExtension> = container.getExtensions(this, context)
}

class TraitImpl<TExtension, T : Any>(
    override val id: String,
    private val container: ExtensionPointsContainerImpl
) : Trait<TExtension, T> {
    override fun <F : T> register(forClass: KClass<F>, createTrait: (F) -> TExtension) =
        container.registerTrait(this, forClass, createTrait)

    override fun registerDefault(createTrait: (T) -> TExtension) = container.registerDefaultTrait(this, createTrait)

    /**
     * A null subject is passed on to the container as well, and the container decides what is
     * returned for it.
     */
    override fun <F : T> getExtension(subject: F?): TExtension? = container.getExtension(this, subject)
}

class TraitWithContextImpl<TExtension, T : Any, TContext>(
    override val id: String,
    private val container: ExtensionPointsContainerImpl
) : TraitWithContext<TExtension, T, TContext> {
    override fun <F : T> register(forClass: KClass<F>, createTrait: (F, TContext) -> TExtension) =
        container.registerTraitWithContext(this, forClass, createTrait)

    override fun registerDefault(createTrait: (T, TContext) -> TExtension) =
        container.registerDefaultTraitWithContext(this, createTrait)

    override fun <F : T> getExtension(context: TContext, subject: F?): TExtension? =
        container.getExtension(this, context, subject)
}
