/*
 * Guards blocks behind the environment checks: each helper runs its block only if its check
 * passes, and otherwise returns null or the elseHandler's result. The dev variants give the block
 * a new DevEnv as its receiver.
 */
@file:JvmName("DevEnvCommonKt")

package runtime

inline fun <T> ifInternalEnv(then: () -> T): T? = if (isInternalEnv()) then() else null

inline fun <T> ifInternalEnv(then: () -> T, elseHandler: () -> T): T = if (isInternalEnv()) then() else elseHandler()

inline fun <T> ifDevEnv(then: DevEnv.() -> T): T? = if (isDevEnv()) then(object : DevEnv {}) else null

inline fun <T> ifDevEnv(then: DevEnv.() -> T, elseHandler: () -> T): T = if (isDevEnv()) then(object : DevEnv {}) else elseHandler()

/**
 * A null key leaves isDevEnv alone to decide; a given key must also be enabled.
 */
inline fun <T> ifDevFeatureEnabled(devFeatureKey: String? = null, then: DevEnv.() -> T): T? =
    if (isDevEnv() && (devFeatureKey == null || isDevFeatureKeyEnabled(devFeatureKey))) then(object : DevEnv {}) else null

inline fun <T> ifDevFeatureEnabled(
    devFeatureKey: String? = null,
    then: DevEnv.() -> T,
    elseHandler: () -> T,
): T = if (isDevEnv() && (devFeatureKey == null || isDevFeatureKeyEnabled(devFeatureKey))) then(object : DevEnv {}) else elseHandler()
