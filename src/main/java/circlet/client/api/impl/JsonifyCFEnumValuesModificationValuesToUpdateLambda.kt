/*
 * Works like the valuesToAdd lambda but walks valuesToUpdate, pushing one element per entry that
 * jsonify_EnumValueData writes.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CFEnumValuesModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyCFEnumValuesModificationValuesToUpdateLambda(
    val RECEIVER: CFEnumValuesModification,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * An empty valuesToUpdate produces an empty array, and the same registry is passed to every
     * element.
     */
    override operator fun invoke(array: JsonArrayBuilderContext) = RECEIVER.valuesToUpdate.forEach {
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
