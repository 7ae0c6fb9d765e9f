/*
 * Converts custom field records and field references into value view models, and back again. Each
 * reference is resolved to a live field. Its value starts as a mutable property seeded from the
 * record or from the field's default, and the output functions read that property's current value.
 */
package circlet.customFields

import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import circlet.client.api.fields.CustomFieldInputValue
import circlet.client.api.fields.CustomFieldValue
import circlet.client.api.fields.CustomFieldsRecord
import circlet.platform.api.Ref
import circlet.platform.client.ArenaManager
import circlet.platform.client.property
import circlet.platform.client.uiRefResolver
import runtime.reactive.Property
import runtime.reactive.live

fun CustomFieldsRecord.toModel(): List<CustomFieldValueVM> = values
    .mapNotNull { customFieldValue ->
        val customField = customFieldValue.field.property().live
        customField.toModel(customFieldValue.value)
    }

fun List<Ref<CustomField>>.toModel(): List<CustomFieldValueVM> = mapNotNull { customFieldRef ->
    val customField = customFieldRef.property().live
    customField.toModel(customField.defaultValue)
}

private fun CustomField.toModel(value: CFValue): CustomFieldValueVM =
    CustomFieldValueVM(this, Property.createMutable(value))

/**
 * Rebuilds the reference from the field id and arena id, resolving through the arena manager's
 * lifetime. The value is read at call time.
 */
fun CustomFieldValueVM.fromModel(refResolver: ArenaManager): CustomFieldValue =
    CustomFieldValue(
        Ref(field.id, field.arenaId, uiRefResolver(refResolver.lifetime, refResolver)),
        value.value
    )

fun CustomFieldValueVM.inputFromModel(): CustomFieldInputValue =
    CustomFieldInputValue(field.id, value.value.asInput())
