/*
 * Checks string field inputs against optional length bounds and an optional regex pattern. On
 * failure it reports a single message: the custom message if one is set, or one built from the
 * bounds and pattern.
 */
package circlet.client.api.fields.type

import circlet.client.api.fields.CFConstraint
import circlet.client.api.fields.CFInputValue
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class StringCFConstraint(
    public val min: Int?,
    public val max: Int?,
    public val pattern: String?,
    public val message: String?
) : CFConstraint(stringCFTag) {


    /**
     * Inputs that are not StringCFValue pass silently. A null string fails only when
     * validateNullValue is set.
     */
    override fun validate(value: CFInputValue, validateNullValue: Boolean, error: (String) -> Unit) {
        if (value is StringCFValue) {
            val v = value.value
            if (v == null) {
                if (validateNullValue) error(actualMessage())
            } else if (pattern != null && Regex(pattern).matches(v).not()) {
                error(actualMessage())
            } else if ((min != null && v.length < min) || (max != null && v.length > max)) {
                error(actualMessage())
            }
        }
    }

    override fun actualMessage(): String = message ?: defaultMessage()

    override fun defaultMessage(): String {
        val andMatchesWithPattern = if (pattern != null) " and matches the pattern $pattern" else ""
        return when {
            min == null && max != null -> "Enter a value that contains fewer than $max characters$andMatchesWithPattern"
            min != null && max == null -> "Enter a value that contains more than $min characters$andMatchesWithPattern"
            min != null && max != null -> {
                if (min == max)
                    "Enter a value that contains exactly $min characters$andMatchesWithPattern"
                else
                    "Enter a value that contains between $min and $max characters$andMatchesWithPattern"
            }
            // The pattern alone is described when both bounds are null. With no bounds and no
            // pattern, the default message is empty.
            pattern != null -> "Enter a value that matches the following pattern: $pattern"
            else -> ""
        }
    }
}
