/*
 * Maximum lengths for a custom field's name, description and key.
 */
package circlet.client.api.fields

object CustomFieldValidation {
    const val NAME_MAX_LENGTH = 64
    const val DESCRIPTION_MAX_LENGTH = 255
    const val KEY_MAX_LENGTH = 64
}
