/*
 * Supplies the value for a dateFrom field of DraftHeadersPayload. It always opens a value block,
 * and fills it through jsonify_KDateTime with the payload proxy's registry only when dateFrom is
 * non-null.
 */
package circlet.client.api.impl

import circlet.platform.api.KDateTime
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class DraftHeadersDateFrom(private val dateFrom: KDateTime?, private val payload: DraftHeadersPayload, private val jsonObjectNode: JsonBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
  override operator fun invoke(builder: JsonValueBuilderContext) {
    builder.value {
      if (dateFrom != null) {
        jsonify_KDateTime(dateFrom, this, payload.proxy.__service.registry)
      }
    }
  }
}
