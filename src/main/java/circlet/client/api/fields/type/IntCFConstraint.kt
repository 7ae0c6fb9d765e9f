/*
 * Checks integer field inputs against optional inclusive bounds, reporting either the custom
 * message or a generated one through the error callback.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFInputValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class IntCFConstraint(val min: Int?, val max: Int?, val message: String?) : CFConstraint(integerCFTag) {
    override fun actualMessage(): String = message ?: defaultMessage()

    override fun validate(value: CFInputValue, validateNullValue: Boolean, error: (String) -> Unit) {
        // Values of any other type pass without error.
        if (value is IntCFValue) {
            if (value.value == null) {
                if (validateNullValue) error(actualMessage())
            } else {
                // Bounds are inclusive: with min 1 and max 10, 0 and 11 fail while 1 and 10 pass;
                // a null bound is not checked.
                if ((min != null && value.value < min) || (max != null && value.value > max))
                    error(actualMessage())
            }
        }
    }

    /**
     * With both bounds null the default message is an empty string.
     */
    override fun defaultMessage() = when {
        min == null && max != null -> "Enter a value equal to or less than $max"
        min != null && max == null -> "Enter a value equal to or greater than $min"
        min != null && max != null -> "Enter a value between $min and $max"
        else -> ""
    }
}
