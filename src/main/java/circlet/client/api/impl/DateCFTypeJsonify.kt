/*
 * Wraps jsonify_DateCFType in a stateless Function3 singleton, so it can be passed as a function
 * value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateCFTypeJsonify : Function3<DateCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Forwards the arguments unchanged and returns Unit, as the wrapped call does.
    jsonify_DateCFType(record, builder, registry)
  }
}
