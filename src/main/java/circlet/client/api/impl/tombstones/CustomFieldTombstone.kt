/*
 * Builds a CustomField from the given ids with empty, false or null fields. It pairs a
 * StringListCFType with an empty EnumListCFValue and nests an ExtendedType whose two strings are
 * empty.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.fields.CustomField
import circlet.client.api.fields.type.EnumListCFValue
import circlet.client.api.fields.type.StringListCFType
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeScopeType

internal object CustomFieldTombstone : (String, String, CallContext) -> ARecord {
    override operator fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        // The nested ExtendedType takes ExtendedTypeScopeType.values().first(), which is the first
        // declared constant, so reordering that enum changes the scope this record carries.
        return CustomField(
            ExtendedType(
                "",
                "",
                null,
                ExtendedTypeScopeType.values().first()
            ),
            id,
            "",
            null,
            null,
            StringListCFType(),
            null,
            false,
            false,
            null,
            EnumListCFValue(listOf()),
            0,
            null,
            true,
            arenaId
        )
    }
}
