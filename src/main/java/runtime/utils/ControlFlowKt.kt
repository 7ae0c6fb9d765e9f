/*
 * Wraps suspend lambdas: andThen returns its body as given, and noOp is an empty one.
 */
@file:JvmName("ControlFlowKt")

package runtime.utils

val noOp: suspend () -> Unit = andThen {}

fun <T> andThen(body: suspend () -> T): suspend () -> T = body
