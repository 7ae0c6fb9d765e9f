/*
 * Wraps jsonify_DateCFConstraint in a stateless Function3 singleton, so it can be passed around as
 * a function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateCFConstraint
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateCFConstraintJsonify : Function3<DateCFConstraint, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateCFConstraint, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Forwards record, builder and registry unchanged, in the same order, adding no logic.
    jsonify_DateCFConstraint(record, builder, registry)
  }
}
