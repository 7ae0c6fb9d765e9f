/*
 * Pairs a custom field id with the filter applied to that field's values.
 */
package circlet.client.api.fields

class CustomFieldFilter(val fieldId: String, val value: CFFilter) {
    companion object
}
