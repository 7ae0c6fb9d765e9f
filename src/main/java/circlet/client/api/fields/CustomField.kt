/*
 * A record for one custom field on an extended type, holding its type, constraint, flags, access
 * level, default value, order and scope.
 */
package circlet.client.api.fields

import circlet.platform.api.ARecord
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeScope
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class CustomField(
    val extendedType: ExtendedType,
    override val id: String,
    val name: String,
    val description: String? = null,
    @HttpApiDeprecated(since = "2020-09-28", forRemoval = true, message = "Use name instead")
    val key: String?,
    val type: CFType,
    val constraint: CFConstraint?,
    val required: Boolean,
    val `private`: Boolean,
    val access: AccessType?,
    val defaultValue: CFValue,
    val order: Int,
    val scope: ExtendedTypeScope?,
    override val archived: Boolean = false,
    override val arenaId: String = CustomFieldArena.arenaId(extendedType, scope ?: ExtendedTypeScope.Org)
) : ARecord {
    /**
     * Records of this class never carry a temporary id.
     */
    override val temporaryId: String? get() = null
}
