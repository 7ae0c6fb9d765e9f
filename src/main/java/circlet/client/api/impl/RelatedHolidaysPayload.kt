/*
 * Writes the related-holidays request body into a JSON object builder, matching what
 * PublicHolidaysProxy.relatedHolidays builds inline. It needs the proxy only to reach the service
 * registry when encoding batch info.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class RelatedHolidaysPayload(private val proxy: PublicHolidaysProxy, private val batchInfo: BatchInfo?, private val startDate: JodaDate?, private val endDate: JodaDate?): Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
        // The batchInfo key is always written, but its value is filled in only when batchInfo is
        // non-null.
        jsonObjectNode.putValue("batchInfo") { val valueNode = this;
            valueNode.value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        // Each date is left out entirely when it is null.
        if(startDate != null) {
            jsonObjectNode.put("startDate", startDate?.internalCompat)
        }
        if(endDate != null) {
            jsonObjectNode.put("endDate", endDate?.internalCompat)
        }
    }
}
