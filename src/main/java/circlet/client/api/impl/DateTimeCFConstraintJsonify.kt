/*
 * Wraps jsonify_DateTimeCFConstraint in a stateless Function3 singleton, so it can be stored or
 * passed wherever a function value is needed.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateTimeCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateTimeCFConstraintJsonify : Function3<DateTimeCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateTimeCFConstraint, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Forwards all three arguments unchanged; this object holds no state of its own.
    jsonify_DateTimeCFConstraint(record, builder, registry)
  }
}
