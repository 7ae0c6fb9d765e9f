package circlet.extensions

import circlet.extensions.impl.ExtensionPointsContainerImpl
import kotlin.reflect.KClass

/**
 * A point that other parts contribute extensions to; every contribution is handed out through
 * [extensions] in registration order.
 */
interface ExtensionPoint<TExtension> {
    val id: String
    val extensions: Set<TExtension>
    fun register(extension: TExtension)
}

/**
 * An extension point whose contributions are built for a context on every lookup.
 */
interface ExtensionPointWithContext<TExtension, TContext> {
    val id: String
    /**
     * The factory is kept, not its result, so each lookup builds the extension anew for that
     * context.
     */
    fun register(makeExtension: (TContext) -> TExtension)
    fun getExtensions(context: TContext): Set<TExtension>
}

/**
 * Extensions per class of a subject: the one registered for the subject's exact class wins,
 * else the default one.
 */
interface Trait<TExtension, T : Any> {
    val id: String
    fun <F : T> register(forClass: KClass<F>, createTrait: (F) -> TExtension)
    fun registerDefault(createTrait: (T) -> TExtension)
    fun <F : T> getExtension(subject: F?): TExtension?
}

/**
 * Takes the class from the type argument, e.g. register<E, T, Foo> { ... } stands for
 * register(Foo::class) { ... }.
 */
inline fun <TExtension, T : Any, reified F : T> Trait<TExtension, T>.register(noinline createTrait: (F) -> TExtension) =
    register(F::class, createTrait)

/**
 * A [Trait] whose extensions are also built from a context that the lookup passes in.
 */
interface TraitWithContext<TExtension, T : Any, TContext> {
    val id: String
    fun <F : T> register(forClass: KClass<F>, createTrait: (F, TContext) -> TExtension)
    fun registerDefault(createTrait: (T, TContext) -> TExtension)
    fun <F : T> getExtension(context: TContext, subject: F?): TExtension?
}

interface ExtensionPointsContainer {
    fun <TExtension, TContext> createContextEP(
        id: String,
        body: ExtensionPointWithContext<TExtension, TContext>.() -> Unit = {}
    ): Lazy<ExtensionPointWithContext<TExtension, TContext>>

    /**
     * The result is a Lazy, e.g. val ep by ExtensionsContainer.createEP<Foo>("id"), and the point
     * is reached through its value.
     */
    fun <TExtension> createEP(id: String, body: ExtensionPoint<TExtension>.() -> Unit = {}): Lazy<ExtensionPoint<TExtension>>

    fun <TExtension, T : Any, TContext> createContextTrait(
        id: String,
        body: TraitWithContext<TExtension, T, TContext>.() -> Unit = {}
    ): Lazy<TraitWithContext<TExtension, T, TContext>>

    fun <TExtension, T : Any> createTrait(id: String, body: Trait<TExtension, T>.() -> Unit = {}): Lazy<Trait<TExtension, T>>
}

/**
 * The one container of the program: every extension point is created, and every contribution
 * registered and found, through it.
 */
object ExtensionsContainer : ExtensionPointsContainer by ExtensionPointsContainerImpl()
