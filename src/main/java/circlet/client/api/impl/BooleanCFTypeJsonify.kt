/*
 * Wraps jsonify_BooleanCFType in a stateless Function3 singleton, so it can be handed around as a
 * plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.BooleanCFType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object BooleanCFTypeJsonify : Function3<BooleanCFType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: BooleanCFType, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Arguments pass straight through; the result is Unit, like the wrapped call's.
    jsonify_BooleanCFType(record, builder, registry)
  }
}
