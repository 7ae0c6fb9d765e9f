/*
 * All environment checks return false, and the DevEnv breakpoint and trace hooks are empty.
 */
@file:JvmName("DevEnvKt")

package runtime

fun isInternalEnv(): Boolean = false

inline fun isDevEnv(): Boolean = false

fun isDevFeatureKeyEnabled(devFeatureKey: String): Boolean = false

inline fun DevEnv.breakpoint() {
}

inline fun DevEnv.trace() {
}
