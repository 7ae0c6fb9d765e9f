/*
 * Rejects percentage inputs outside 0 to 100 by calling the given error callback once with the
 * default message.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFInputValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class PercentageCFConstraint : CFConstraint(percentageCFTag) {

    override fun validate(value: CFInputValue, validateNullValue: Boolean, error: (String) -> Unit) {
        // Values of any other class, and a null percentage, return here with no error.
        val percentValue = (value as? PercentageCFValue)?.value ?: return

        // The range is inclusive, so 0 and 100 pass while -1 or 101 are reported.
        if (percentValue !in 0..100) {
            error(actualMessage())
        }
    }

    override fun actualMessage(): String = defaultMessage()

    override fun defaultMessage(): String = "Enter a value between 0 and 100"
}
