/*
 * Wraps jsonify_BooleanCFValue in a stateless Function3 singleton, so it can be stored or passed
 * as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.BooleanCFValue
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object BooleanCFValueJsonify : Function3<BooleanCFValue, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: BooleanCFValue, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Delegates directly, forwarding record, builder and registry without checks or conversion.
    jsonify_BooleanCFValue(record, builder, registry)
  }
}
