/*
 * Wraps jsonify_DateCFFilter in a stateless Function3 singleton, so it can be supplied as a
 * function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateCFFilterJsonify : Function3<DateCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateCFFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Simply forwards all three arguments; there is no extra handling here.
    jsonify_DateCFFilter(record, builder, registry)
  }
}
