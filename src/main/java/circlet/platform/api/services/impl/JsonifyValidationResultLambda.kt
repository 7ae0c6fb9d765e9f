/*
 * Writes each error of a ValidationResult, in list order, as one value into a JSON array,
 * serializing every error through the given registry.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.ValidationError
import runtime.ValidationResult
import runtime.json.JsonArrayBuilderContext

private class JsonifyValidationResultLambda(private val result: ValidationResult,
                                            private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {

    override fun invoke(p1: JsonArrayBuilderContext) {
        // An empty error list leaves the array untouched.
        result.errors.forEach { v: ValidationError ->
            p1.pushValue { value { v.jsonify_ValidationError(this@value, registry) } }
        }
    }

}
