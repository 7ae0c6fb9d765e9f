/*
 * Wraps jsonify_EnumCFFilter in a stateless Function3 singleton, so it can be passed as a function
 * value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.EnumCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object EnumCFFilterJsonify : Function3<EnumCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: EnumCFFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Forwards the arguments unchanged and in order, with no extra handling.
    jsonify_EnumCFFilter(record, builder, registry)
  }
}
