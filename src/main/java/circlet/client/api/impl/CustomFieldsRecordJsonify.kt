/*
 * Wraps jsonify_CustomFieldsRecord in a stateless Function3 singleton, letting callers supply it
 * wherever a function taking these three arguments is expected.
 */
package circlet.client.api.impl

import circlet.client.api.fields.CustomFieldsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CustomFieldsRecordJsonify : Function3<CustomFieldsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
  override fun invoke(record: CustomFieldsRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
    // Passes everything through unchanged; this object keeps no state between calls.
    jsonify_CustomFieldsRecord(record, builder, registry)
  }
}
