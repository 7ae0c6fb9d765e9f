/*
 * Fills a JSON array with the enum values queued for addition in the wrapped modification,
 * serializing each one with jsonify_EnumValueData; the valuesToUpdate class below has the same
 * shape.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFEnumValuesModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyCFEnumValuesModificationValuesToAddLambda(
    val RECEIVER: CFEnumValuesModification,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Only valuesToAdd is read here, and each entry becomes one array element in iteration order.
     */
    override operator fun invoke(array: JsonArrayBuilderContext) = RECEIVER.valuesToAdd.forEach {
        array.pushValue {
            value {
                jsonify_EnumValueData(
                    it,
                    this,
                    registry
                )
            }
        }
    }
}
