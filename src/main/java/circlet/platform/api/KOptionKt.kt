/*
 * Helpers that wrap, transform and write KOption values into JSON builders.
 */
@file:JvmName("KOptionKt")

package circlet.platform.api

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

public fun <T> T.kOption(): KOption<T> {
    return KOption.value<T>(this)
}

/**
 * Returns null when the option is absent and also when f itself returns null.
 */
public inline fun <reified T, U> KOption<out T>.let(f: (T) -> U): U? = if (hasValue) {
    f(value as T)
} else {
    null
}

@Suppress("UNCHECKED_CAST")
public fun <T, S> KOption<out T>.map(f: (T) -> S): KOption<S> = if (hasValue) {
    f(value as T).kOption()
} else {
    KOption.none()
}

public fun <T> JsonBuilderContext.inlineNullableKOption(
    name: String,
    option: KOption<out T>,
    valueBuilder: (JsonValueBuilderContext, T) -> Unit
) {
    if (option.hasValue) {
        putValue(name) {
            // A present null is written as an explicit JSON null, while an absent option writes no
            // field at all.
            option.value?.let { valueBuilder(this, it) } ?: value(null)
        }
    }
}

@Suppress("EXPERIMENTAL_FEATURE_WARNING", "NOTHING_TO_INLINE")
public inline fun <T> JsonBuilderContext.inlineKOption(
    name: String,
    option: KOption<out T>,
    noinline valueBuilder: (JsonValueBuilderContext, T) -> Unit
) {
    inlineNullableKOption(name, option, valueBuilder)
}
