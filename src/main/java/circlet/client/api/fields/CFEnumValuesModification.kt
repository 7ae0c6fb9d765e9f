/*
 * Groups changes to enum values into three lists: add, update and delete. Each list defaults to
 * empty.
 */
package circlet.client.api.fields

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class CFEnumValuesModification(
    val valuesToAdd: List<EnumValueData> = emptyList(),
    val valuesToUpdate: List<EnumValueData> = emptyList(),
    val valuesToDelete: List<String> = emptyList()
)
