/*
 * An exception wrapping a FailureInfo; its message is recomputed from the failure each time it is
 * read.
 */
package runtime.validation

import runtime.FailureInfo
import runtime.message

class ParameterValidationException(val failure: FailureInfo) : RuntimeException() {
    override val message: String
        get() = failure.message()
}
