/*
 * Holds Int and String fields, arrays and elements in every mix of nullable and non-nullable, each
 * also in d-prefixed form.
 */
package circlet.client.api

/**
 * Not a data class, and its fields include arrays, so two instances are equal only when they are
 * the same object.
 */
class DefaultAndNullableResult(
    val dInt: Int,
    val nInt: Int?,
    val dnInt: Int?,
    val string: String,
    val dString: String,
    val nString: String?,
    val dnString: String?,
    val intArray: Array<Int>,
    val dIntArray: Array<Int>,
    val intNArray: Array<Int>?,
    val stringArray: Array<String>,
    val dStringArray: Array<String>,
    val stringNArray: Array<String>?,
    val nIntArray: Array<Int?>,
    val dnIntArray: Array<Int?>,
    val nStringArray: Array<String?>,
    val dnStringArray: Array<String?>,
)
