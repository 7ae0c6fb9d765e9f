/*
 * Keeps lookup tables for JSON serialization: serializer functions keyed by class, deserializer
 * functions keyed by name, tombstone factories keyed by arena, and tombstone selectors keyed by
 * record type. Deserialization reads the object's "className" string and calls the function
 * registered under that name. loadDeserializer passes a class name to every subscriber added
 * through forEachClassName, each awaited in turn. The deserializer map and the subscriber set
 * share one lock, while each tombstone map is locked on itself.
 */
package circlet.platform.api.serialization

import circlet.platform.api.ARecord
import circlet.platform.api.Arena
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import circlet.platform.api.RefSelector
import circlet.platform.api.parseRefSelector
import circlet.platform.api.tombstoneId
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeContext
import libraries.priratia.KLoggers
import runtime.async.EmptyAnnotation
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.asValue
import runtime.json.get
import runtime.json.isValue
import runtime.json.stringValue
import runtime.json.text
import kotlin.reflect.KClass

private val log = KLoggers.logger(ExtendableSerializationRegistry::class)

public class ExtendableSerializationRegistry {
    @EmptyAnnotation
    public companion object {
        /**
         * Shared process-wide instance.
         */
        public val global: ExtendableSerializationRegistry = ExtendableSerializationRegistry()
    }

    // Lookup is by exact KClass only, so a subclass is not served by its parent's serializer and
    // needs its own entry.
    private val serializersRegistry: MutableMap<KClass<*>, (Any, JsonBuilderContext) -> Unit> = mutableMapOf()

    public val deserializersRegistry: MutableMap<String, (JsonElement, CallContext) -> Any?> = mutableMapOf()

    public suspend fun loadDeserializer(className: String) {
        fire(className)
    }

    private val arenaTSRegistry: MutableMap<Arena, (String, String, CallContext) -> ARecord> = mutableMapOf()

    private val arenaTSSelectors: MutableMap<KClass<out ARecord>, RefSelector> = mutableMapOf()

    private suspend fun fire(className: String) {
        getSubscribers().forEach { it(className) }
    }

    // The set is copied under the lock so that suspending subscribers run outside it, and adding
    // or removing a subscriber meanwhile cannot disturb the iteration.
    private fun getSubscribers(): HashSet<suspend (String) -> Unit> = synchronized(lock) { HashSet(subscribers) }

    private val lock = Object()

    private val subscribers = hashSetOf<suspend (String) -> Unit>()

    // Keys by simple name, so the name must equal the "className" field of incoming JSON; two
    // classes with the same simple name overwrite each other's entry.
    public fun <T : Any> register(kClass: KClass<T>, deserializer: (JsonElement, CallContext) -> T) {
        register(
            kClass.simpleName
                ?: error("can not register type ${kClass.simpleName} because it has no qualified name"),
            deserializer
        )
    }

    public fun <T : Any> register(name: String, deserializer: (JsonElement, CallContext) -> T) {
        synchronized(lock) {
            deserializersRegistry[name] = deserializer
        }
    }

    public fun <T : Any> registerSerializer(
        kClass: KClass<T>,
        serialize: (T, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit
    ) {
        // The wrapper casts without a check; passing a value that is not a kClass instance fails
        // inside serialize with ClassCastException.
        @Suppress("UNCHECKED_CAST")
        serializersRegistry.put(kClass) { value, context -> serialize(value as T, context, this) }
    }

    public fun serialize(value: Any, valueClass: KClass<*>, context: JsonBuilderContext) {
        // invoke returns Unit, which is non-null, so the error branch is reached only when no
        // serializer is registered for the class.
        getSerializer(valueClass)?.invoke(value, context) ?: error("no serializer found for class $valueClass")
    }

    public fun getSerializer(kClass: KClass<*>): ((Any, JsonBuilderContext) -> Unit)? {
        return serializersRegistry[kClass]
    }

    // A lifetime that has already ended adds nothing; otherwise the sink stays subscribed until
    // the lifetime terminates and is then removed.
    public fun forEachClassName(context: Lifetime, sink: suspend (String) -> Unit) {
        if (!context.isTerminated) {
            val lc = LifetimeContext(context)
            synchronized(lock) { subscribers.add(sink) }
            lc.afterTermination { synchronized(lock) { subscribers.remove(sink) } }
        }
    }

    // Throws in three cases: the "className" field is missing, no deserializer is registered under
    // that name, or the deserializer returns null.
    public fun <T> deserialize(json: JsonObject, context: CallContext): T {
        val className = json["className"]?.asValue()?.stringValue() ?: error(
            "no class name in ${json.text()}, may be ApiSerializable annotation is missed?"
        )
        with(getDeserializer<T>(className)) {
            if (this != null) {
                val deserialized = this(json, context)
                if (deserialized != null) {
                    return deserialized
                }
            }
            error("no deserializer registered for $className")
        }
    }

    // A missing "className" still throws, because it is read outside the try. An unknown name
    // returns null without logging, and a throwing deserializer is logged and also gives null.
    public fun <T> tryDeserialize(json: JsonObject, context: CallContext): T? {
        val className = json["className"]?.asValue()?.stringValue() ?: error(
            "no class name in ${json.text()}, may be ApiSerializable annotation is missed?"
        )
        return try {
            getDeserializer<T>(className)?.invoke(json, context)
        } catch (th: Throwable) {
            if (log.isWarnEnabled) {
                log.warn(th, "failed to deserialize $className class")
            }
            null
        }
    }

    // A JSON primitive is read as a selector string; any other element is parsed as an inlined
    // record.
    public fun <T : ARecord> deserializeRef(
        json: JsonElement,
        context: CallContext,
        parseInlinedRecord: (JsonElement, CallContext) -> T
    ): Ref<T> {
        if (json.isValue) {
            return context.createRefFromSelector(parseRefSelector(json.asValue().stringValue()))
        }

        return context.createRefFromInlinedRecord(parseInlinedRecord(json, context))
    }

    public fun <T : ARecord> tryDeserializeRef(
        json: JsonElement,
        context: CallContext,
        parseInlinedRecord: (JsonElement, CallContext) -> T
    ): Ref<T>? {
        if (json.isValue) {
            val selector = parseRefSelector(json.asValue().stringValue())
            // Only ref creation is inside the try; the selector has already been parsed on the
            // line above.
            return try {
                context.createRefFromSelector(parseRefSelector(json.asValue().stringValue()))
            } catch (th: Throwable) {
                if (log.isWarnEnabled) {
                    log.warn(th, "failed to create ref from selector $selector")
                }
                null
            }
        }
        return try {
            context.createRefFromInlinedRecord(parseInlinedRecord(json, context))
        } catch (th: Throwable) {
            if (log.isWarnEnabled) {
                log.warn("failed to parse ref from inlined record")
            }
            null
        }
    }

    public fun <T> getDeserializer(name: String): ((JsonElement, CallContext) -> T?)? {
        @Suppress("UNCHECKED_CAST")
        return synchronized(lock) { deserializersRegistry[name] as (((JsonElement, CallContext) -> T?)?) }
    }

    public fun registerTombstone(arena: Arena, ts: (String, String, CallContext) -> ARecord) {
        synchronized(arenaTSRegistry) {
            arenaTSRegistry.put(arena, ts)
        }
    }

    // Arenas are tried from the longest prefix down. With arenas "ab" (single) and "a" (not
    // single), a ref in arena "abc" skips "ab", because a single arena must match exactly, and
    // resolves to "a".
    public fun <T : ARecord> tombstone(ref: Ref<out T>, context: CallContext): T {
        synchronized(arenaTSRegistry) {
            // longest prefix wins
            val sortedKeys = arenaTSRegistry.keys.sortedByDescending { it.prefix.length }
            val arena = sortedKeys.firstOrNull {
                it.prefix == ref.arenaId || (!it.single && ref.arenaId.startsWith(it.prefix))
            } ?: error("Tombstone for arena ${ref.arenaId} is not found")
            @Suppress("UNCHECKED_CAST")
            return arenaTSRegistry.get(arena)!!(ref.arenaId, ref.id, context) as T
        }
    }

    public fun registerTombstoneSelector(arena: Arena) {
        synchronized(arenaTSSelectors) {
            // Keyed by the arena's record type, so a second arena of the same type replaces the
            // earlier selector.
            arenaTSSelectors.put(arena.type, RefSelector(arena.tombstoneId(), "__TS__"))
        }
    }

    // getValue throws NoSuchElementException when no arena of this type was registered.
    public fun tombstoneSelector(type: KClass<out ARecord>): RefSelector =
        synchronized(arenaTSSelectors) { arenaTSSelectors.getValue(type) }
}
