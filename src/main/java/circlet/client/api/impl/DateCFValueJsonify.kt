/*
 * Wraps jsonify_DateCFValue in a stateless Function3 singleton, so it can be handed around as a
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateCFValueJsonify : Function3<DateCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Pure delegation: record, builder and registry are passed through unchanged.
    jsonify_DateCFValue(record, builder, registry)
  }
}
