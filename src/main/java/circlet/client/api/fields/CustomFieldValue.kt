/*
 * Pairs a reference to a custom field with its value.
 */
package circlet.client.api.fields

import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApiInputRefs

class CustomFieldValue(
    @HttpApiInputRefs
    val field: Ref<CustomField>,
    val value: CFValue
)
