/*
 * Keeps a registry of extension points and traits keyed by string id, and builds extensions on
 * demand from the factories registered against them. Each create* call returns a Lazy that
 * reserves the id and runs the configuration body on first access. Each register call stores its
 * factory in a multimap under the point's id and fires a signal. The init handler listens to that
 * signal and copies trait factories into a map keyed by id plus class simple name. Plain lookups
 * build one extension per stored factory, while trait lookups choose a single factory by the
 * subject's runtime class.
 */
package circlet.extensions.impl

import circlet.extensions.ExtensionPoint
import circlet.extensions.ExtensionPointWithContext
import circlet.extensions.ExtensionPointsContainer
import circlet.extensions.Trait
import circlet.extensions.TraitWithContext
import libraries.collections.Multimap
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLoggers
import runtime.reactive.Signal
import java.util.LinkedHashSet
import kotlin.reflect.KClass

private val logger = KLoggers.logger(ExtensionPointsContainerImpl::class)

class ExtensionPointsContainerImpl : ExtensionPointsContainer {
    // Trait factories keyed by key(): "id::SimpleName" for class-specific ones and the bare id for
    // defaults, so "render" with Foo gives "render::Foo".
    private val apiClassesExtensions = mutableMapOf<String, TraitFactory<*, *, *>>()

    // Fired by the private register with the (point, factory) pair; the init block is its
    // subscriber.
    private val extensionRegistered = Signal.create<Pair<Any, ExtensionFactory<*, *>>>()
    // All factories for each point id, in the form getExtensions(id, context) iterates.
    private val extensionFactories = Multimap<String, ExtensionFactory<*, *>>()
    // Ids already taken by any point or trait; plain and trait points share this one namespace.
    private val epIds = mutableSetOf<String>()

    // The subscription uses the Eternal lifetime, so it is kept for as long as the container
    // exists; both checks run, so a point implementing both trait interfaces is reindexed twice
    // and logs the duplicate warning.
    init {
        // Trait factories are indexed by class key as soon as they are registered
        extensionRegistered.forEach(Lifetime.Eternal) { (ep, ef) ->
            if (ef is TraitFactory<*, *, *> && ep is TraitWithContext<*, *, *>) {
                reindex(ep.id, ef)
            }

            if (ef is TraitFactory<*, *, *> && ep is Trait<*, *>) {
                reindex(ep.id, ef)
            }
        }
    }

    // Set.add returns false for an id already present, so a second point with the same id makes
    // check(false) throw IllegalStateException.
    private fun checkEpId(id: String) {
        if (epIds.add(id)) return

        check(false) {
            "Extension point with id=$id is already created"
        }
    }

    // Nothing is checked or built until the Lazy is first read; that read reserves the id, runs
    // the body on the new point, and then caches the point.
    override fun <TExtension, TContext> createContextEP(
        id: String,
        body: ExtensionPointWithContext<TExtension, TContext>.() -> Unit
    ): Lazy<ExtensionPointWithContext<TExtension, TContext>> =
        lazy {
            checkEpId(id)
            ExtensionPointWithContextImpl<TExtension, TContext>(
                id,
                this
            ).apply {
                try {
                    body()
                } catch (th: Throwable) {
                    // Interruption and coroutine cancellation are rethrown as they are, without
                    // the log line.
                    when (th) {
                        is InterruptedException, is kotlinx.coroutines.CancellationException -> throw th
                    }
                    // Other failures are logged at info with the id and then rethrown, so the
                    // caller reading the Lazy still sees the error.
                    logger.info("Failed initialize EP $id: ${th.message}")
                    throw th
                }
            }
        }


    // Same lazy reserve-build-configure sequence as createContextEP, for a point with no context.
    override fun <TExtension> createEP(
        id: String,
        body: ExtensionPoint<TExtension>.() -> Unit
    ): Lazy<ExtensionPoint<TExtension>> =
        lazy {
            checkEpId(id)
            ExtensionPointImpl<TExtension>(
                id,
                this
            ).apply {
                try {
                    body()
                } catch (th: Throwable) {
                    when (th) {
                        is InterruptedException, is kotlinx.coroutines.CancellationException -> throw th
                    }
                    logger.info("Failed initialize EP $id: ${th.message}")
                    throw th
                }
            }
        }


    // Same sequence, building a TraitWithContextImpl.
    override fun <TExtension, T : Any, TContext> createContextTrait(
        id: String,
        body: TraitWithContext<TExtension, T, TContext>.() -> Unit
    ): Lazy<TraitWithContext<TExtension, T, TContext>> =
        lazy {
            checkEpId(id)
            TraitWithContextImpl<TExtension, T, TContext>(
                id,
                this
            ).apply {
                try {
                    body()
                } catch (th: Throwable) {
                    when (th) {
                        is InterruptedException, is kotlinx.coroutines.CancellationException -> throw th
                    }
                    logger.info("Failed initialize EP $id: ${th.message}")
                    throw th
                }
            }
        }


    // Same sequence, building a TraitImpl.
    override fun <TExtension, T : Any> createTrait(
        id: String,
        body: Trait<TExtension, T>.() -> Unit
    ): Lazy<Trait<TExtension, T>> =
        lazy {
            checkEpId(id)
            TraitImpl<TExtension, T>(
                id,
                this
            ).apply {
                try {
                    body()
                } catch (th: Throwable) {
                    when (th) {
                        is InterruptedException, is kotlinx.coroutines.CancellationException -> throw th
                    }
                    logger.info("Failed initialize EP $id: ${th.message}")
                    throw th
                }
            }
        }

    // Inside this member extension, this is the lambda receiver, so the lambda itself is handed to
    // ExtensionFactoryImpl.
    private fun <TExtension, TContext> ((TContext) -> TExtension).asFactory() =
        ExtensionFactoryImpl(this)

    private fun <T : Any> register(
        extensionPoint: T,
        id: (T) -> String,
        extensionFactory: ExtensionFactory<*, *>
    ) {
        extensionFactories.put(id(extensionPoint), extensionFactory)
        // Storing comes before firing, so the factory is already in the multimap when the trait
        // index is updated.
        extensionRegistered.fire(extensionPoint to extensionFactory)
    }

    // The "::" suffix keeps "render::" from matching keys of another id such as "renderX::Foo".
    private fun keyForClassPrefix(id: String) = id + "::"

    // A later factory for the same key replaces the earlier one, and only a warning is logged.
    private fun reindex(id: String, ef: TraitFactory<*, *, *>) {
        val k = key(ef.forClass, id)
        if (apiClassesExtensions.containsKey(k)) {
            logger.warn("Extension $id has been already registered for class ${ef.forClass}")
        }
        apiClassesExtensions[k] = ef
    }

    fun <TExtension, TContext> register(
        extensionPoint: ExtensionPointWithContext<TExtension, TContext>,
        makeExtension: (TContext) -> TExtension
    ) {
        register(
            extensionPoint,
            { it.id },
            makeExtension.asFactory()
        )
    }

    // A fixed extension instance is wrapped as a Unit-context factory, so every lookup returns
    // that same instance.
    fun <TExtension : Any> register(
        extensionPoint: ExtensionPoint<TExtension>,
        extension: TExtension
    ) {
        register(
            extensionPoint,
            { it.id },
            { _: Unit -> extension }.asFactory()
        )
    }

    // Of the four trait registrations, only this one throws on a duplicate class key; the others
    // go through reindex, which replaces the old factory and logs a warning.
    fun <TExtension, T : Any, F : T> registerTrait(
        trait: Trait<TExtension, T>,
        forClass: KClass<F>,
        createTrait: (F) -> TExtension
    ) {
        // The key is checked before register runs, so a rejected call leaves both the multimap and
        // the index unchanged.
        if (apiClassesExtensions[key(forClass, trait.id)] != null) {
            check(false) {
                "Extension for trait (id=${trait.id}) and class ($forClass) is already registered."
            }
        }
        register(
            trait,
            { it.id },
            object : TraitFactory<TExtension, F, Unit>(forClass) {
                @Suppress("UNCHECKED_CAST")
                override fun create(context: ObjectWithContext<F, Unit>): TExtension =
                    createTrait(context.obj as F)
            }
        )
    }

    // A null forClass gives the bare-id key, which getExtension uses when no class-specific
    // factory matches.
    fun <TExtension, T : Any> registerDefaultTrait(
        descriptor: Trait<TExtension, T>,
        createTrait: (T) -> TExtension
    ) {
        register(
            descriptor,
            { it.id },
            object : TraitFactory<TExtension, T, Unit>(null) {
                @Suppress("UNCHECKED_CAST")
                override fun create(context: ObjectWithContext<T, Unit>): TExtension =
                    createTrait(context.obj as T)
            }
        )
    }

    // Context-aware default: the factory gets both the subject and the lookup context.
    fun <TExtension, T : Any, TContext> registerDefaultTraitWithContext(
        descriptor: TraitWithContext<TExtension, T, TContext>,
        createTrait: (T, TContext) -> TExtension
    ) {
        register(
            descriptor,
            { it.id },
            object : TraitFactory<TExtension, T, TContext>(null) {
                @Suppress("UNCHECKED_CAST")
                override fun create(context: ObjectWithContext<T, TContext>): TExtension =
                    createTrait(context.obj as T, context.context)
            }
        )
    }

    // Class-specific and context-aware; a duplicate class key replaces the existing factory.
    fun <TExtension, T : Any, F : T, TContext> registerTraitWithContext(
        descriptor: TraitWithContext<TExtension, T, TContext>,
        forClass: KClass<F>,
        createTrait: (F, TContext) -> TExtension
    ) {
        register(
            descriptor,
            { it.id },
            object : TraitFactory<TExtension, F, TContext>(forClass) {
                @Suppress("UNCHECKED_CAST")
                override fun create(context: ObjectWithContext<F, TContext>): TExtension =
                    createTrait(context.obj as F, context.context)
            }
        )
    }

    // Every stored factory is called once per lookup, so the extensions are rebuilt on each call.
    private fun <TExtension, TContext> getExtensions(
        id: String,
        context: TContext
    ): Set<TExtension> {
        val result: LinkedHashSet<TExtension> = LinkedHashSet()
        for (item in extensionFactories[id]) {
            @Suppress("UNCHECKED_CAST")
            val it = item as ExtensionFactory<TExtension, TContext>
            // The LinkedHashSet keeps registration order and drops results that are equal to one
            // already added.
            result += it.create(context)
        }
        return result
    }


    fun <TExtension> getExtensions(extensionPoint: ExtensionPoint<TExtension>): Set<TExtension> =
        getExtensions<TExtension, Unit>(extensionPoint.id, Unit)

    fun <TExtension, TContext> getExtensions(
        extensionPoint: ExtensionPointWithContext<TExtension, TContext>,
        context: TContext
    ): Set<TExtension> =
        getExtensions(extensionPoint.id, context)

    // Only the simple name is used, so classes with the same simple name in different packages get
    // the same key.
    private fun key(klass: KClass<*>?, id: String): String {
        if (klass != null) {
            // Anonymous classes have a null simpleName and fail here with IllegalStateException.
            val sfx = klass.simpleName?.let { klass.simpleName }
                ?: error("Class $klass must have simple name")
            return keyForClassPrefix(id) + sfx
        }
        return id
    }

    // The lookup matches only the subject's exact runtime class; a factory registered for a
    // supertype is not found by class.
    private fun <TExtension, T : Any, F : T, TContext> getExtension(
        id: String,
        context: TContext,
        subject: F?
    ): TExtension? {
        // A null subject makes kc null, so the key is the bare id and the default factory is
        // looked up directly.
        val kc = if (subject != null) subject::class else null
        var extension = apiClassesExtensions[key(kc, id)]
        // Example: a subject of class Bar with only "render::Foo" and "render" stored misses
        // "render::Bar" and falls back to "render".
        if (extension == null && subject != null) {
            extension = apiClassesExtensions[key(null, id)]
        }

        // With no factory found, or one that is not a TraitFactory, the safe cast gives null and
        // null is returned.
        @Suppress("UNCHECKED_CAST")
        return (extension as? TraitFactory<TExtension, F, TContext>)?.create(
            ObjectWithContext(
                subject,
                context
            )
        )
    }

    fun <TExtension, T : Any, F : T, TContext> getExtensions(
        descriptor: TraitWithContext<TExtension, T, TContext>
    ): List<TraitFactory<TExtension, F, TContext>> {
        // Only class-specific keys start with the prefix, so a default registered under the bare
        // id is left out.
        val result = apiClassesExtensions.filterKeys { it.startsWith(keyForClassPrefix(descriptor.id)) }
        @Suppress("UNCHECKED_CAST")
        return result.values.mapNotNull { it as? TraitFactory<TExtension, F, TContext> }.toList()
    }

    // Same prefix filter for a context-free trait; the list order follows the map's iteration
    // order.
    fun <TExtension, T : Any, F : T> getExtensions(descriptor: Trait<TExtension, T>): List<TraitFactory<TExtension, F, Unit>> {
        val result = apiClassesExtensions.filterKeys { it.startsWith(keyForClassPrefix(descriptor.id)) }
        @Suppress("UNCHECKED_CAST")
        return result.values.mapNotNull { it as? TraitFactory<TExtension, F, Unit> }.toList()
    }

    // Resolves a context-free trait with Unit as the context, using the same class-then-default
    // lookup.
    fun <TExtension, T : Any, F : T> getExtension(
        descriptor: Trait<TExtension, T>,
        subject: F?
    ): TExtension? =
        getExtension<TExtension, T, F, Unit>(descriptor.id, Unit, subject)

    // Passes the caller's context through to the chosen factory's create.
    fun <TExtension, T : Any, F : T, TContext> getExtension(
        descriptor: TraitWithContext<TExtension, T, TContext>,
        context: TContext,
        subject: F?
    ): TExtension? =
        getExtension(descriptor.id, context, subject)
}
