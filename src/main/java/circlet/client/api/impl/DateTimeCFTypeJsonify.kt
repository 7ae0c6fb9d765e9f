/*
 * Wraps jsonify_DateTimeCFType in a stateless Function3 singleton, so it can be supplied as a
 * plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateTimeCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateTimeCFTypeJsonify : Function3<DateTimeCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateTimeCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Forwards record, builder and registry unchanged, adding no logic of its own.
    jsonify_DateTimeCFType(record, builder, registry)
  }
}
