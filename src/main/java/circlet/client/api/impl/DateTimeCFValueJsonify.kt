/*
 * Wraps jsonify_DateTimeCFValue in a stateless Function3 singleton, so it can be handed around as
 * a function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateTimeCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateTimeCFValueJsonify : Function3<DateTimeCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateTimeCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Pure pass-through of all three arguments; the result is Unit.
    jsonify_DateTimeCFValue(record, builder, registry)
  }
}
