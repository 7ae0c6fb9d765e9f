/*
 * Converts custom-field filters to and from flat string lists. Range filters become "from_x" and
 * "to_x" tokens, and any-of filters become one token per value. The list-level functions prefix
 * each token with the field id and a colon. Deserializing splits each string at its first colon,
 * groups the tokens by field id, and lets each field's type parse its group, so both directions
 * must keep the same token format.
 */
package circlet.client.api.fields

private const val CUSTOM_FIELD_NAME_SEPARATOR = ":"

/**
 * A missing bound, or a value the lambda maps to null, emits no token. A filter with only min 5
 * gives ["from_5"], and an unbounded one gives an empty list.
 */
fun <V : CFInputValue> RangeCFFilter<V>.cfSerialize(value: (V) -> Any?): List<String> {
    val from = minValue?.let { value(it) }
        ?.toString()?.let { "from_$it" }

    val to = maxValue?.let { value(it) }
        ?.toString()?.let { "to_$it" }

    return listOfNotNull(from, to)
}

inline fun <V : CFInputValue, reified F : RangeCFFilter<V>, P : Any> cfDeserialize(
    filter: (V?, V?) -> F,
    stringValues: List<String>,
    cfValue: (P) -> V,
    value: String.() -> P?
): F {
    // Only the first "from_" token counts and later duplicates are ignored. If parsing returns
    // null, that bound stays null.
    val minValue = stringValues.firstOrNull { it.startsWith("from_") }
        ?.removePrefix("from_")
        ?.let { value(it) }
        ?.let(cfValue)

    val maxValue = stringValues.firstOrNull { it.startsWith("to_") }
        ?.removePrefix("to_")
        ?.let { value(it) }
        ?.let(cfValue)

    return filter(minValue, maxValue)
}

fun <V : CFInputValue> AnyOfCFFilter<V>.cfSerialize(value: (V) -> Any?): List<String> {
    // A null value becomes an empty string, so each value keeps its own token.
    return values.map { value(it)?.toString() ?: "" }
}

inline fun <V : CFInputValue, reified F : AnyOfCFFilter<V>, P> cfDeserialize(
    filter: (List<V>) -> F,
    stringValues: List<String>,
    cfValue: (P?) -> V,
    value: String.() -> P
): F {
    // An empty token maps to cfValue(null), mirroring the empty string that serializing writes for
    // null values.
    val values = stringValues.map { cfValue(it.takeIf { it.isNotEmpty() }?.let { value(it) }) }
    return filter(values)
}

/**
 * For example, field "f1" with tokens ["from_1", "to_9"] gives ["f1:from_1", "f1:to_9"].
 */
fun List<CustomFieldFilter>.cfFilterSerialize(): List<String> =
    flatMap { customFieldFilter ->
        customFieldFilter.value.serialize()
            .map { stringValue -> "${customFieldFilter.fieldId}$CUSTOM_FIELD_NAME_SEPARATOR$stringValue" }
    }

fun CustomFieldFilter.Companion.cfFilterDeserialize(
    stringValues: List<String>,
    resolveCustomField: (String) -> CustomField
): List<CustomFieldFilter> =
    stringValues.map { stringValue ->
        stringValue.substringBefore(CUSTOM_FIELD_NAME_SEPARATOR) to stringValue.substringAfter(
            CUSTOM_FIELD_NAME_SEPARATOR,
            ""
        )
    }.groupBy(keySelector = { it.first },
        valueTransform = { it.second }).map { (fieldId, stringFilterValues) ->
        val customField = resolveCustomField(fieldId)
        // The filter takes the id from the resolved field rather than the raw prefix.
        CustomFieldFilter(
            customField.id,
            customField.type.cfFilterDeserialize(stringFilterValues)
        )
    }
