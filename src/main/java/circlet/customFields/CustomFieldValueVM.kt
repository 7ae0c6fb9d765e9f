/*
 * Pairs a custom field with a mutable property holding its current value.
 */
package circlet.customFields

import circlet.client.api.fields.CFValue
import circlet.client.api.fields.CustomField
import runtime.reactive.MutableProperty

class CustomFieldValueVM(
    val field: CustomField,
    val value: MutableProperty<CFValue>
)
