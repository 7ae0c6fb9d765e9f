/*
 * Wraps jsonify_BooleanCFFilter in a stateless Function3 singleton, so it can be passed wherever a
 * function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.BooleanCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object BooleanCFFilterJsonify : Function3<BooleanCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: BooleanCFFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Forwards all three arguments unchanged and in order, adding no logic.
    jsonify_BooleanCFFilter(record, builder, registry)
  }
}
