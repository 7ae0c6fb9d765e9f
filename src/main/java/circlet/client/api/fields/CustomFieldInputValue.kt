/*
 * Pairs a custom field id with an input value. fieldRef turns the id into a reference within the
 * arena for a given type and scope, which defaults to org.
 */
package circlet.client.api.fields

import circlet.platform.api.Ref
import circlet.platform.api.customFields.ExtendedType
import circlet.platform.api.customFields.ExtendedTypeScope

class CustomFieldInputValue(
    val fieldId: String,
    val value: CFInputValue
) {
    fun fieldRef(extendedType: ExtendedType, scope: ExtendedTypeScope = ExtendedTypeScope.Org): Ref<CustomField> =
        Ref(fieldId, CustomFieldArena.arenaId(extendedType, scope))
}
