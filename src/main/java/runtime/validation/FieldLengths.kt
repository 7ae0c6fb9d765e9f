/*
 * Shared field-length constants of 50, 100 and 2048 for validation.
 */
package runtime.validation

object FieldLengths {
    const val SHORT_LENGTH = 50

    const val NORMAL_LENGTH = 100

    const val LONG_LENGTH = 2048
}
