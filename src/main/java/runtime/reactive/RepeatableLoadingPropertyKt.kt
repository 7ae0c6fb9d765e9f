/*
 * Shortcut that builds a repeatable loading property bound to the receiver's lifetime.
 */
@file:JvmName("RepeatableLoadingPropertyKt")

package runtime.reactive

import libraries.coroutines.extra.Lifetimed

fun <T : Any> Lifetimed.repeatableLoadingProperty(loadFunction: suspend Lifetimed.() -> T): RepeatableLoadingProperty<T> =
    RepeatableLoadingProperty(lifetime, loadFunction)
