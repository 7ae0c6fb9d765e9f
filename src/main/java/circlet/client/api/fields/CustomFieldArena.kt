/*
 * The arena for CustomField records; it builds arena ids from extended types and scopes.
 */
package circlet.client.api.fields

import circlet.platform.api.Arena
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeKey
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.api.customFields.getScopeId
import kotlin.reflect.KClass

object CustomFieldArena : Arena {
    override val prefix: String = "cf-"
    override val type: KClass<CustomField> = CustomField::class
    override val single: Boolean = false

    /**
     * Each overload leads to the string-key version, which prefixes the key with "cf-" and passes
     * the scope's id to getCfStringArenaId. Org is the default scope.
     */
    fun arenaId(
        extendedType: ExtendedType,
        scope: ExtendedTypeScope = ExtendedTypeScope.Org
    ): String = arenaId(extendedType.key, scope)

    fun arenaId(extendedTypeKey: String, scope: ExtendedTypeScope = ExtendedTypeScope.Org): String =
        (prefix + extendedTypeKey).getCfStringArenaId(scope.getScopeId())

    fun arenaId(extendedTypeKey: ExtendedTypeKey): String =
        arenaId(extendedTypeKey.key, extendedTypeKey.scope)
}
