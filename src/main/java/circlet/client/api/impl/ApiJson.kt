/*
 * Reading starts at parseAs, which unwraps the element and hands it to parseNode. parseNode picks
 * a branch by the target type's class and recurses through parseRef, parsePolymorphic and
 * parseRecord. Writing starts at jsonifyObject or jsonifyValue, which call toNode; toNode recurses
 * and passes class instances to polymorphicNode or recordNode. Both directions resolve generic
 * members through bindings and substitute. recordNode writes only the properties named like
 * constructor parameters, and those are exactly what parseRecord reads back.
 */
package circlet.client.api.impl

import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.aDate
import circlet.platform.api.aDateTime
import circlet.platform.api.internal
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.ObjectNode
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.JsonValueBuilderContext
import runtime.json.jsonObjectNode
import runtime.json.unwrap
import runtime.json.wrap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.KTypeProjection
import kotlin.reflect.full.createType
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor
import kotlin.reflect.jvm.isAccessible
import kotlin.reflect.typeOf

/*
 * The JSON form of the API's records, read from and written by their Kotlin types: a record is an
 * object keyed by its constructor parameters, an enum its constant name, a Ref its selector
 * string (or an inlined record when read), a date its ISO text, and a value of an abstract, sealed
 * or interface type carries its "className" and goes through the registry's own serializers and
 * deserializers where one is registered. The parse_ and jsonify_ functions of this package call
 * these with the type their name stands for.
 */

internal inline fun <reified T> parseAs(json: JsonElement, context: CallContext): T =
    parseNode(typeOf<T>(), unwrap(json), context) as T

/**
 * The cast requires the value to serialize to a JSON object, such as a record or a polymorphic
 * value. A String, enum or list gives a non-object node, and the cast then throws
 * ClassCastException. Each field of that object is then copied into the caller's builder.
 */
internal inline fun <reified T> jsonifyObject(value: T, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    val node = toNode(value, typeOf<T>(), registry) as ObjectNode
    node.fields().forEach { (key, field) -> builder.put(key, wrap(field)) }
}

internal inline fun <reified T> jsonifyValue(value: T, builder: JsonValueBuilderContext, registry: ExtendableSerializationRegistry) {
    builder.value(toNode(value, typeOf<T>(), registry))
}

private val nodes = JsonNodeFactory.instance

/**
 * A missing argument or a star projection (whose type is null) falls back to Any?. With that
 * fallback, parseNode wraps the raw JSON, so the elements of a List<*> come back as JsonElement.
 */
private fun KType.argument(index: Int): KType = arguments.getOrNull(index)?.type ?: typeOf<Any?>()

private val KClass<*>.isPolymorphic: Boolean
    get() = isSealed || isAbstract || java.isInterface

/** Replaces the owner's type parameters in [type] with the arguments they stand for. */
private fun KType.substitute(bindings: Map<KTypeParameter, KType>): KType {
    // Example: reading Page<String> with a member typed List<T> binds T to String, so the member
    // becomes List<String>. A member typed T? with T bound to String is rebuilt as String?.
    val classifier = classifier
    if (classifier is KTypeParameter) {
        // An unbound parameter stays as it is; parseNode then finds no KClass and returns the
        // wrapped JSON.
        val bound = bindings[classifier] ?: return this
        return if (isMarkedNullable) bound.classifier!!.createType(bound.arguments, true) else bound
    }
    if (arguments.isEmpty() || classifier == null) return this
    return classifier.createType(arguments.map { KTypeProjection(it.variance, it.type?.substitute(bindings)) }, isMarkedNullable)
}

/**
 * Type parameters are paired with type arguments by position. A parameter with no matching
 * argument gets Any?.
 */
private fun bindings(cls: KClass<*>, type: KType): Map<KTypeParameter, KType> =
    cls.typeParameters.withIndex().associate { (i, p) -> p to type.argument(i) }

internal fun parseNode(type: KType, node: JsonNode?, context: CallContext): Any? {
    // A JSON null, missing node or absent field gives null only for a nullable type; for a
    // non-null type it is an error.
    if (node == null || node.isNull || node.isMissingNode) {
        return if (type.isMarkedNullable) null else error("JSON has no value for non-null $type")
    }
    // A type-parameter classifier has no class to build, so the raw JSON is returned wrapped.
    val cls = type.classifier as? KClass<*> ?: return wrap(node)
    return when {
        cls == String::class -> node.asText()
        // Jackson's asInt and asLong return 0 for text that is not a number, rather than failing.
        cls == Int::class -> node.asInt()
        cls == Long::class -> node.asLong()
        cls == Boolean::class -> node.asBoolean()
        cls == Double::class -> node.asDouble()
        cls == Any::class || cls.isSubclassOf(JsonElement::class) -> wrap(node)
        cls == Ref::class -> parseRef(type, node, context)
        cls.java.isArray -> {
            val elementType = type.argument(0)
            // The boxed element class is used, so Array<Int> becomes an Integer[]. An element type
            // with no class gives Object[].
            val elementClass = (elementType.classifier as? KClass<*>)?.javaObjectType ?: Any::class.java
            val array = java.lang.reflect.Array.newInstance(elementClass, node.size())
            node.forEachIndexed { i, element -> java.lang.reflect.Array.set(array, i, parseNode(elementType, element, context)) }
            array
        }
        // Sets are checked before Iterable so they stay sets; every other Iterable, List included,
        // is read as a List.
        cls.isSubclassOf(Set::class) -> node.map { parseNode(type.argument(0), it, context) }.toSet()
        cls.isSubclassOf(Iterable::class) -> node.map { parseNode(type.argument(0), it, context) }
        // Object field names are turned into text nodes and parsed with the key type, so an enum
        // key is read by its constant name.
        cls == Map::class -> node.fields().asSequence().associate { (key, value) ->
            parseNode(type.argument(0), nodes.textNode(key), context) to parseNode(type.argument(1), value, context)
        }
        cls.isSubclassOf(JodaDate::class) -> aDate(node.asText())
        // Accepts either epoch milliseconds as a number or date-time text, while toNode always
        // writes text.
        cls.isSubclassOf(JodaDateTime::class) -> if (node.isNumber) aDateTime(node.asLong()) else aDateTime(node.asText())
        // first throws NoSuchElementException when no constant has that name.
        cls.java.isEnum -> cls.java.enumConstants.first { (it as Enum<*>).name == node.asText() }
        // A singleton object is returned as it is, whatever the node holds.
        cls.objectInstance != null -> cls.objectInstance
        // Must come before the record branch, because an abstract, sealed or interface type has no
        // constructor that can be called.
        cls.isPolymorphic -> parsePolymorphic(cls, node, context)
        else -> parseRecord(cls, type, node, context)
    }
}

private fun parseRef(type: KType, node: JsonNode, context: CallContext): Ref<*>? {
    val recordType = type.argument(0)
    // The registry calls this lambda for a Ref whose record is inlined in the JSON. It parses that
    // record with the Ref's type argument and casts it to ARecord.
    val parseRecord = { element: JsonElement, ctx: CallContext -> parseNode(recordType, unwrap(element), ctx) as ARecord }
    // A nullable Ref uses tryDeserializeRef; a non-null Ref uses deserializeRef.
    return if (type.isMarkedNullable) context.registry.tryDeserializeRef(wrap(node), context, parseRecord)
    else context.registry.deserializeRef(wrap(node), context, parseRecord)
}

private fun parsePolymorphic(cls: KClass<*>, node: JsonNode, context: CallContext): Any? {
    val className = node.get("className")?.asText() ?: error("no className in $node for ${cls.simpleName}")
    // A deserializer registered under the className wins. Without one, only sealed hierarchies can
    // still be resolved, by searching their subclasses.
    context.registry.getDeserializer<Any>(className)?.let { return it(wrap(node), context) }
    val subclass = concreteSubclasses(cls).firstOrNull { it.simpleName == className }
        ?: error("no deserializer registered for $className")
    // Star projections make the subclass's generic members fall back to Any?, through argument.
    return parseNode(subclass.createType(subclass.typeParameters.map { KTypeProjection.STAR }), node, context)
}

/**
 * Nested sealed classes are flattened down to their leaves, so the name search sees only classes
 * it can build.
 */
private fun concreteSubclasses(cls: KClass<*>): List<KClass<*>> =
    cls.sealedSubclasses.flatMap { if (it.isSealed) concreteSubclasses(it) else listOf(it) }

private fun parseRecord(cls: KClass<*>, type: KType, node: JsonNode, context: CallContext): Any {
    val constructor = cls.primaryConstructor ?: cls.constructors.first()
    // Makes a private or internal constructor callable by reflection.
    constructor.isAccessible = true
    val types = bindings(cls, type)
    val arguments = constructor.parameters.mapNotNull { parameter ->
        val field = node.get(parameter.name!!)
        when {
            // A field that is present but null does not count as a value, so an optional parameter
            // still takes its default.
            field != null && !field.isNull -> parameter to parseNode(parameter.type.substitute(types), field, context)
            // Leaving the parameter out lets callBy apply its default; for example, TD_Location
            // without "arenaId" gets LocationArena.prefix.
            parameter.isOptional -> null
            // A nullable parameter with no default gets null, such as a missing "tz" on
            // TD_Location. A required parameter with no value fails with the error on the next
            // line.
            parameter.type.isMarkedNullable -> parameter to null
            else -> error("${cls.simpleName}: no value for \"${parameter.name}\"")
        }
    }.toMap()
    return constructor.callBy(arguments)!!
}

internal fun toNode(value: Any?, type: KType, registry: ExtendableSerializationRegistry): JsonNode {
    if (value == null) return nodes.nullNode()
    // The declared type chooses the class. The runtime class is used only when the classifier is
    // not a class, such as a type parameter.
    val cls = type.classifier as? KClass<*> ?: value::class
    // JsonElement is checked first so that raw JSON passes through unchanged. A Ref is written as
    // its selector text, never inlined, and a JodaDateTime is written as dateTime text.
    return when (value) {
        is JsonElement -> unwrap(value)
        is String -> nodes.textNode(value)
        is Int -> nodes.numberNode(value)
        is Long -> nodes.numberNode(value)
        is Boolean -> nodes.booleanNode(value)
        is Double -> nodes.numberNode(value)
        is Enum<*> -> nodes.textNode(value.name)
        is Ref<*> -> nodes.textNode(value.selector())
        is JodaDate -> nodes.textNode(value.internal)
        is JodaDateTime -> nodes.textNode(value.dateTime.toString())
        is Array<*> -> nodes.arrayNode().addAll(value.map { toNode(it, type.argument(0), registry) })
        is Iterable<*> -> nodes.arrayNode().addAll(value.map { toNode(it, type.argument(0), registry) })
        is Map<*, *> -> nodes.objectNode().apply {
            // Map keys are written with toString, and values use the second type argument.
            value.forEach { (key, item) -> set<JsonNode>(key.toString(), toNode(item, type.argument(1), registry)) }
        }
        else -> if (cls.isPolymorphic || cls.isOpen && cls != value::class) {
            polymorphicNode(value, registry)
        } else {
            // A final class, or an open class holding its own instance, is written as a plain
            // object without className.
            recordNode(value, cls, type, registry)
        }
    }
}

private fun polymorphicNode(value: Any, registry: ExtendableSerializationRegistry): ObjectNode {
    val runtimeClass = value::class
    val serializer = registry.getSerializer(runtimeClass)
    // A registered serializer writes into a fresh object node. Without one, the value is written
    // as a record of its runtime class, with star-projected type arguments.
    val node = if (serializer != null) unwrap(jsonObjectNode { serializer(value, this) }) as ObjectNode
    else recordNode(value, runtimeClass, runtimeClass.createType(runtimeClass.typeParameters.map { KTypeProjection.STAR }), registry)
    // className goes in first, so a className written by the serializer replaces it through
    // setAll.
    return nodes.objectNode().put("className", runtimeClass.simpleName).setAll(node)
}

private fun recordNode(value: Any, cls: KClass<*>, type: KType, registry: ExtendableSerializationRegistry): ObjectNode {
    val node = nodes.objectNode()
    // A singleton object writes an empty object; parseNode returns the instance without reading
    // any fields.
    if (cls.objectInstance != null) return node
    val types = bindings(cls, type)
    val properties = cls.memberProperties.associateBy { it.name }
    val constructor = cls.primaryConstructor ?: cls.constructors.first()
    constructor.parameters.forEach { parameter ->
        val property = properties[parameter.name] ?: return@forEach
        property.isAccessible = true
        // Null properties are left out, and parseRecord reads them back as the default or as null.
        val item = property.getter.call(value) ?: return@forEach
        node.set<JsonNode>(parameter.name!!, toNode(item, property.returnType.substitute(types), registry))
    }
    return node
}
