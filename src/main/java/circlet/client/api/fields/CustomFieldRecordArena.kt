/*
 * Describes the arena that stores CustomFieldsRecord objects. Since single is false, it holds many
 * records. arenaId builds a separate arena id for each extended type and scope.
 */
package circlet.client.api.fields

import circlet.platform.api.Arena
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.api.customFields.getScopeId
import kotlin.reflect.KClass

object CustomFieldRecordArena : Arena {
    override val prefix: String = "cfr-"
    override val type: KClass<CustomFieldsRecord> = CustomFieldsRecord::class
    override val single: Boolean = false

    fun arenaId(extendedType: ExtendedType, scope: ExtendedTypeScope = ExtendedTypeScope.Org) : String {
        // The "cfr-" prefix plus the type key is combined with the scope's id to form the final
        // arena id.
        return (prefix + extendedType.key).getCfStringArenaId(scope.getScopeId())
    }
}
