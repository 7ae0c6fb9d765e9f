/*
 * Builds, parses and prints JSON through one shared Jackson ObjectMapper, with Jackson tree nodes
 * hidden behind the JsonElement, JsonObject, JsonArray and JsonValue types. Builder entry points
 * make a fresh JsonNodeFactory and run a DSL lambda against a context that fills an ObjectNode or
 * ArrayNode, then either serialize the node to text or wrap it. Parsing goes the other way: text
 * is read into a tree, wrapped by node kind, and read back through parser contexts or typed
 * getters. Most extension functions downcast the interface to its wrapper class, so they work only
 * on elements made by these wrappers.
 */
package runtime.json

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.SerializationFeature
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.jsontype.TypeSerializer
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.fasterxml.jackson.databind.node.NullNode
import com.fasterxml.jackson.databind.node.ObjectNode
import com.fasterxml.jackson.databind.node.TextNode
import com.fasterxml.jackson.databind.node.ValueNode
import com.fasterxml.jackson.databind.util.RawValue
import com.fasterxml.jackson.datatype.joda.JodaModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import java.nio.charset.Charset
import kotlin.reflect.KClass
import kotlin.reflect.KType
import libraries.io.random.UID

val emptyStringBytes = "\"\"".toByteArray()

/**
 * Two encodings of null: a quoted JSON string for RPC and the bare JSON null literal for HTTP.
 */
val nullStringBytesForRpc = "\"null\"".toByteArray()
val nullStringBytesForHttp = "null".toByteArray()

/**
 * Every function here uses this single instance, which is configured once at initialization; a
 * configured ObjectMapper can be shared across threads.
 */
val jackson = ObjectMapper().configureJackson()

public fun jsonObjectText(worker: JsonBuilderContext.() -> Unit): String {
    // No base object is passed, so the worker starts from an empty object.
    return jackson.writeValueAsString(objectNode(null, worker))
}

public fun jsonArrayText(worker: JsonArrayBuilderContext.() -> Unit): String {
    return jackson.writeValueAsString(arrayNode(worker))
}

public fun jsonValueText(worker: JsonValueBuilderContext.() -> Unit): String {
    return jackson.writeValueAsString(valueNode(worker))
}

public inline fun jsonValueTextInline(worker: JsonValueBuilderContext.() -> Unit): String {
    return jackson.writeValueAsString(valueNode { worker() })
}

@PublishedApi
internal inline fun valueNode(worker: JsonValueBuilderContext.() -> Unit): JsonNode {
    // The false argument turns off exact BigDecimal handling for the nodes this factory creates.
    val nodeFactory = JsonNodeFactory(false)

    var node: JsonNode? = null
    // The context reports its value through the callback, so a later assignment replaces an
    // earlier one; if the worker sets nothing, node stays null and JSON null is returned.
    JsonValueBuilderContextImpl({ node = it }, nodeFactory, jackson).worker()
    return node ?: NullNode.instance
}


public fun jsonObjectNode(worker: JsonBuilderContext.() -> Unit): JsonObject {
    return JsonObjectWrapper(objectNode(null, worker))
}

/**
 * The base object is first converted to a tree, and the worker then adds fields to that copy or
 * overwrites them.
 */
public fun jsonObjectNode(baseObject: JsonObject, worker: JsonBuilderContext.() -> Unit): JsonObject {
    return JsonObjectWrapper(objectNode(baseObject, worker))
}

public fun jsonArrayNode(worker: JsonArrayBuilderContext.() -> Unit): JsonArray {
    return JsonArrayWrapper(arrayNode(worker))
}

public fun jsonElement(text: String): JsonElement {
    // Blank input is rejected here, before Jackson parses it; wrap then throws for any node kind
    // it does not handle.
    if (text.isBlank()) {
        throw IllegalArgumentException("Text is empty")
    }
    val node = jackson.readTree(text)
    return wrap(node)
}

public fun jsonObject(text: String): JsonObject {
    val node = jackson.readTree(text)

    // The text must be a JSON object, or the cast throws ClassCastException; jsonArray below needs
    // a JSON array in the same way.
    return JsonObjectWrapper(node as ObjectNode)
}

public fun jsonArray(text: String): JsonArray {
    val node = jackson.readTree(text)

    return JsonArrayWrapper(node as ArrayNode)
}

public fun JsonElement.text(): String {
    // A RawJsonObject already holds its text and is returned without re-serializing; any other
    // element is unwrapped, so unknown element types throw.
    return when (this) {
        is RawJsonObject -> serialized
        else -> jackson.writeValueAsString(unwrap(this))
    }
}

public fun JsonArray.text(): String {
    return jackson.writeValueAsString((this as JsonArrayWrapper).node)
}

public fun JsonObject.text(): String {
    return jackson.writeValueAsString((this as JsonObjectWrapper).node)
}

public fun JsonValue.text(): String {
    return jackson.writeValueAsString((this as JsonValueWrapper).node)
}

public fun JsonObject.bytes(): ByteArray {
    return jackson.writeValueAsBytes((this as JsonObjectWrapper).node)
}

public fun JsonArray.node(): ArrayNode {
    return (this as JsonArrayWrapper).node
}

public fun JsonObject.node(): ObjectNode {
    return (this as JsonObjectWrapper).node
}

public fun JsonValue.node(): ValueNode {
    return (this as JsonValueWrapper).node
}

/**
 * Reified T lets callers write parseJson<Foo>(text) without passing a class.
 */
inline fun <reified T : Any> parseJson(text: String): T {
    return parseJson(text, T::class)
}

inline fun <reified T : Any> parseJson(text: String, noinline reviver: (key: String, value: Any?) -> Any?): T {
    return parseJson<T>(text)
}

inline fun <reified T : Any> parseJson(node: JsonObject): T {
    return jackson.treeToValue<T>((node as JsonObjectWrapper).node, T::class.java)
}

public fun <T : Any> parseJson(node: JsonObject, klass: KClass<T>): T {
    return jackson.treeToValue<T>((node as JsonObjectWrapper).node, klass.java)
}

public fun <T : Any> parseJson(text: String, klass: KClass<T>): T {
    return jackson.readValue(text, klass.java)
}

public fun <T : Any> parseJson(text: String, clazz: Class<T>): T {
    return jackson.readValue(text, clazz)
}

/**
 * Null properties are left out in both modes because of the NON_NULL inclusion set on the mapper.
 */
public fun printJson(ref: Any?, pretty: Boolean = false): String {
    return if (pretty) {
        jackson.writerWithDefaultPrettyPrinter().writeValueAsString(ref)
    } else {
        jackson.writeValueAsString(ref)
    }
}

public fun printJsonBytes(ref: Any?, pretty: Boolean = false): ByteArray {
    return if (pretty) {
        jackson.writerWithDefaultPrettyPrinter().writeValueAsBytes(ref)
    } else {
        jackson.writeValueAsBytes(ref)
    }
}

public fun printJson(ref: Any?, replacer: (key: String, value: Any?) -> Any?): String {
    return printJson(ref)
}


public fun <TResult> JsonObject.map(parser: JsonObjectParser.() -> TResult): TResult {
    return JsonObjectParserImpl(this).parser()
}

public fun <TResult> JsonArray.mapArray(parser: JsonArrayParser.() -> TResult): List<TResult> {
    // Each array element gets its own parser context, and the results keep array order.
    return (this as JsonArrayWrapper).node.map {
        JsonArrayParserImpl(it).parser()
    }
}

public fun JsonArray.elements(): Array<JsonElement> {
    return ArrayList<JsonElement>().apply {
        (this@elements as JsonArrayWrapper).node.elements().forEach { add(wrap(it)) }
    }.toTypedArray()
}

public fun <TResult> JsonObjectParser.mapArray(key: String, parser: JsonArrayParser.() -> TResult): List<TResult> {
    return getArray(key).mapArray(parser)
}

public fun <TResult> JsonObjectParser.map(key: String, parser: JsonObjectParser.() -> TResult): TResult {
    return get(key).map(parser)
}

public fun JsonObjectParser.getNumber(key: String): Int {
    // A missing key makes get return null and throws NullPointerException; intValue does not
    // coerce, so {"n":"5"} yields 0, unlike JsonValue.intValue, which yields 5.
    return (node as JsonObjectWrapper).node.get(key).intValue()
}

public fun JsonObjectParser.getBoolean(key: String): Boolean {
    // booleanValue gives false for any non-boolean node, and getDouble gives 0.0 for non-numeric
    // ones.
    return (node as JsonObjectWrapper).node.get(key).booleanValue()
}

public fun JsonObjectParser.getDouble(key: String): Double {
    return (node as JsonObjectWrapper).node.get(key).doubleValue()
}

public fun JsonObjectParser.getString(key: String): String {
    // asText renders non-text nodes, so a number 7 reads as "7" and a JSON null reads as "null".
    return (node as JsonObjectWrapper).node.get(key).asText()
}

public fun JsonObjectParser.getArray(key: String): JsonArray {
    // The value must be a JSON array, and get below needs a JSON object; otherwise the cast
    // throws.
    return JsonArrayWrapper((node as JsonObjectWrapper).node.get(key) as ArrayNode)
}

public fun JsonObjectParser.get(key: String): JsonObject {
    return JsonObjectWrapper((node as JsonObjectWrapper).node.get(key) as ObjectNode)
}

public fun JsonObjectParser.hasKey(key: String): Boolean {
    // False both when the key is absent and when it holds JSON null.
    return (node as JsonObjectWrapper).node.hasNonNull(key)
}

public inline fun <reified TResult : Any> JsonArrayParser.map(): TResult {
    // The current array element must be a JSON object; it is turned into TResult through the
    // shared mapper.
    return parseJson<TResult>(JsonObjectWrapper(node as ObjectNode))
}

public fun <TResult> JsonArrayParser.map(parser: JsonObjectParser.() -> TResult): TResult {
    return parser(JsonObjectParserImpl(JsonObjectWrapper(node as ObjectNode)))
}

public fun <TResult> JsonArrayParser.mapObject(mapper: (JsonObject) -> TResult): TResult {
    return mapper(JsonObjectWrapper(node as ObjectNode))
}

public fun JsonArrayParser.getNumber(): Int {
    return (node as ValueNode).intValue()
}

public fun JsonArrayParser.getString(): String? {
    // Only string elements pass the cast; numbers or objects throw ClassCastException.
    return (node as TextNode).textValue()
}

private fun arrayNode(worker: JsonArrayBuilderContext.() -> Unit): ArrayNode {
    val nodeFactory = JsonNodeFactory(false)

    val rootNode = nodeFactory.arrayNode()
    val context = JsonArrayBuilderContextImpl(rootNode, nodeFactory, jackson)
    context.worker()
    return rootNode
}

public fun objectNode(baseObj: Any? = null, worker: JsonBuilderContext.() -> Unit): ObjectNode {
    val nodeFactory = JsonNodeFactory(false)

    // baseObj must serialize to a JSON object for the result to be an ObjectNode; otherwise an
    // empty object is the root.
    val rootNode = baseObj?.let { jackson.valueToTree<ObjectNode>(it) } ?: nodeFactory.objectNode()
    val context = JsonBuilderContextImpl(rootNode, nodeFactory, jackson)
    context.worker()
    return rootNode
}

public fun ObjectMapper.configureJackson(): ObjectMapper {
    // Unknown or ignored properties are skipped, a single value is accepted as a one-element
    // array, unknown enum names read as null, null fields are omitted and dates written as ISO text.
    this
        .registerKotlinModule()
        .configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false)
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true)
        .configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
        .setSerializationInclusion(JsonInclude.Include.NON_NULL)
        .registerModule(JodaModule())
        .configure(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS, false)
        .registerModule(SimpleModule("ids").also { module ->
            module.addSerializer(UID::class.java, UIDSerializer)
            // These serializer objects handle UID, JsonObject and JsonArray when such values
            // appear as fields of mapped classes.
            module.addDeserializer(UID::class.java, UIDDeserializer)
            module.addSerializer(JsonObject::class.java, JsonObjectSerializer)
            module.addDeserializer(JsonObject::class.java, JsonObjectDeserializer)
            module.addSerializer(JsonArray::class.java, JsonArraySerializer)
            module.addDeserializer(JsonArray::class.java, JsonArrayDeserializer)
        })
    // The same instance is returned so the call can be chained where the mapper is built.
    return this
}

public fun KType.parsePrimitive(node: JsonNode): Any? {
    // The trailing '?' is trimmed so nullable and non-nullable types match the same branch, e.g.
    // "kotlin.Int?" becomes "kotlin.Int" and reads via asInt.
    when (this.toString().trimEnd('?')) {
        "kotlin.Int" -> return node.asInt()
        "kotlin.Long" -> return node.asLong()
        "kotlin.String" -> return node.asText()
        "kotlin.Boolean" -> return node.asBoolean()
    }

    try {
        // Any other type is loaded by its qualified name; only enums are supported, matched by
        // exact constant name.
        val type = Class.forName(this.toString().trimEnd('?'))
        if (type.isEnum) {
            return type.enumConstants.first { (it as Enum<*>).name == node.asText() }
        }
        throw RuntimeException("Unknown class ${this.toString().trimEnd('?')}")
    } catch (e: Exception) {
        // Every failure in the block is reported as this exception: a class that cannot be loaded,
        // a non-enum type, or an enum name with no match (first throws NoSuchElementException).
        throw IllegalStateException("Can't parse type ${this}")
    }
}

fun wrap(node: JsonNode): JsonElement {
    // JSON null and the other scalars are ValueNodes, so they become JsonValueWrapper.
    return when (node) {
        is ArrayNode -> JsonArrayWrapper(node)
        is ValueNode -> JsonValueWrapper(node)
        is ObjectNode -> JsonObjectWrapper(node)
        else -> throw IllegalStateException("Unsupported node type ${node.nodeType}")
    }
}

fun unwrap(element: JsonElement): JsonNode {
    // The inverse of wrap; the JsonElement.text() path reaches it for everything except
    // RawJsonObject.
    return when (element) {
        is JsonArrayWrapper -> element.node
        is JsonValueWrapper -> element.node
        is JsonObjectWrapper -> element.node
        else -> throw IllegalStateException("Unsupported wrapper type ${element::class.simpleName}")
    }
}

public fun JsonBuilderContext.putRaw(key: String, element: ByteArray) {
    (this as JsonBuilderContextImpl).node.putRawValue(key, object : RawValue(element, true) {
        override fun _serialize(gen: JsonGenerator) {
            gen.writeRawValue(String(element, Charset.defaultCharset()))
        }

        // Overriding the typed path too makes the raw text appear the same way when type
        // information is being written.
        override fun serializeWithType(gen: JsonGenerator, serializers: SerializerProvider?, typeSer: TypeSerializer?) {
            gen.writeRawValue(String(element, Charset.defaultCharset()))
        }
    })
}

public fun JsonBuilderContext.putRaw(key: String, element: String) {
    (this as JsonBuilderContextImpl).node.putRawValue(key, object : RawValue(element, true) {
        override fun _serialize(gen: JsonGenerator) {
            gen.writeRawValue(element)
        }

        override fun serializeWithType(gen: JsonGenerator, serializers: SerializerProvider?, typeSer: TypeSerializer?) {
            gen.writeRawValue(element)
        }
    })
}

public val JsonElement.isValue: Boolean
    get() = this is JsonValue

public fun JsonElement.asValue(): JsonValue {
    return this as JsonValue
}

public val JsonElement.isObject: Boolean
    get() = this is JsonObject

public fun JsonElement.asObject(): JsonObject {
    return this as JsonObject
}

public fun JsonElement.isArray(): Boolean {
    return this is JsonArray
}

public fun JsonElement.asArray(): JsonArray {
    return this as JsonArray
}

// JSON nulls are reported as missing
public operator fun JsonObject.get(key: String): JsonElement? {
    // An absent key and an explicit null both give null, so callers cannot tell them apart.
    return (this as JsonObjectWrapper).node.get(key)?.takeIf { it !is NullNode }?.let { wrap(it) }
}

public fun JsonObject.fieldNames(): Set<String> {
    // The field names are copied into a set, so later changes to the object do not show up in it.
    return (this as JsonObjectWrapper).node.fieldNames().asSequence().toSet()
}

public val JsonValue.isStringValue: Boolean
    get() = (this as JsonValueWrapper).node is TextNode

public fun JsonValue.stringValue(): String {
    return (this as JsonValueWrapper).node.asText()
}

public fun JsonValue.intValue(): Int {
    // asInt coerces text, so "42" gives 42, while text that is not a number gives 0.
    return (this as JsonValueWrapper).node.asInt()
}

public fun JsonValue.longValue(): Long {
    return (this as JsonValueWrapper).node.asLong()
}

public fun JsonValue.doubleValue(): Double {
    return (this as JsonValueWrapper).node.asDouble()
}

public fun JsonValue.boolValue(): Boolean {
    // asBoolean accepts the text "true", and for integer nodes it gives true for any value other
    // than zero.
    return (this as JsonValueWrapper).node.asBoolean()
}
