/*
 * Builds the JSON request body for a paged holiday query: batch info, then optional calendar,
 * location and date-range filters. The proxy is used only to reach its service registry, which
 * jsonify_BatchInfo needs to serialize the batch info.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDate
import circlet.platform.api.internalCompat
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class HolidaysPayload(private val proxy : PublicHolidaysProxy, private val batchInfo : BatchInfo?, private val calendar : String?, private val location : String?, private val startDate : JodaDate?, private val endDate : JodaDate?) : (JsonBuilderContext) -> Unit {
        override fun invoke(node: JsonBuilderContext) {
        // The batchInfo key is always opened; jsonify_BatchInfo fills its value only when
        // batchInfo is non-null.
        node.putValue("batchInfo") { value {
        if (batchInfo != null)
        jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)}
        
    }
        // Each filter key is omitted entirely when its value is null; dates are written through
        // internalCompat.
        if (calendar != null)
        node.put("calendar", calendar)
        if (location != null)
        node.put("location", location)
        if (startDate != null)
        node.put("startDate", startDate.internalCompat)
        if (endDate != null)
        node.put("endDate", endDate.internalCompat)
        
    }
}
