/*
 * Extension helpers over the JSON wrapper types: nullable getters, string extraction that
 * tolerates non-string values, a date reader and an array writer.
 */
package runtime.json

fun JsonElement.asSelf(): JsonElement {
    return this
}

/**
 * Each OrNull getter checks hasKey first, so a missing key gives null without calling the plain
 * getter.
 */
fun JsonObjectParser.getNumberOrNull(key: String): Int? {
    return if(hasKey(key)) getNumber(key) else null
}

fun JsonObjectParser.getBooleanOrNull(key: String): Boolean? {
    return if(hasKey(key)) getBoolean(key) else null
}

fun JsonObjectParser.getDoubleOrNull(key: String): Double? {
    return if(hasKey(key)) getDouble(key) else null
}

fun JsonObjectParser.getStringOrNull(key: String): String? {
    return if(hasKey(key)) getString(key) else null
}

fun JsonObjectParser.getArrayOrNull(key: String): JsonArray? {
    return if(hasKey(key)) getArray(key) else null
}

fun JsonElement.stringValueOrNull(): String? {
    // Objects and arrays give null here instead of throwing.
    return if(isValue) asValue().stringValueOrNull() else null
}

fun JsonValue.stringValueOrNull(): String? {
    return if(isStringValue) stringValue() else null
}

internal fun JsonElement.asADatePresentation(): String {
    // A plain value is returned as its string. An object is read through its formattedValue field,
    // and a missing field gives an empty string. Any other shape throws.
    return if(isValue) asValue().stringValue()
    else if(isObject) asObject()["formattedValue"]?.asValue()?.stringValue() ?: ""
    else throw IllegalArgumentException()
}

/**
 * Writes the strings as a JSON array under key, in iteration order.
 */
fun JsonBuilderContext.putArray(key: String, values: Iterable<String>) {
    putArray(key) { values.forEach { push(it) } }
}

/**
 * Null when the key is missing or holds JSON null.
 */
fun JsonObject.getString(key: String): String? {
    return get(key)?.asValue()?.stringValue()
}

/**
 * Like getString, these return null when the key is absent or holds JSON null.
 */
fun JsonObject.getInt(key: String): Int? {
    return get(key)?.asValue()?.intValue()
}

fun JsonObject.getBoolean(key: String): Boolean? {
    return get(key)?.asValue()?.boolValue()
}
