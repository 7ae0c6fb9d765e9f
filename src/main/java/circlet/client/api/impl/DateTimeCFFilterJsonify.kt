/*
 * Wraps jsonify_DateTimeCFFilter in a stateless Function3 singleton, so it can be passed around as
 * a function value.
 */
package circlet.client.api.impl

import circlet.client.api.fields.type.DateTimeCFFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object DateTimeCFFilterJsonify : Function3<DateTimeCFFilter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: DateTimeCFFilter, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Delegates directly, keeping argument order and adding no checks.
    jsonify_DateTimeCFFilter(record, builder, registry)
  }
}
