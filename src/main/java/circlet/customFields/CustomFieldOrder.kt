/*
 * Function object that returns a custom field's order and ignores the lifetime argument.
 */
package circlet.customFields

import circlet.client.api.fields.CustomField
import libraries.coroutines.extra.Lifetimed

internal object CustomFieldOrder : (Lifetimed, CustomField) -> Int {
    override fun invoke(lifetimed: Lifetimed, customField: CustomField): Int = customField.order
}
