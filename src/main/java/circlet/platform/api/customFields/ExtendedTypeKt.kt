/*
 * Extracts the container id from a scope or key, yielding null for the org scope.
 */
@file:JvmName("ExtendedTypeKt")

package circlet.platform.api.customFields

fun ExtendedTypeScope.getScopeId(): String? {
    return when (this) {
        is ExtendedTypeScope.Container -> this.containerId
        else -> null
    }
}

fun ExtendedTypeKey.getScopeId(): String? {
    return this.scope.getScopeId()
}
