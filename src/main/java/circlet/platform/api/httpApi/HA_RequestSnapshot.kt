/*
 * Captures one request: resource and endpoint keys, path and query values, optional body and
 * partial list, a timestamp, a nullable status pair and the URL.
 */
package circlet.platform.api.httpApi

import circlet.platform.api.JodaDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class HA_RequestSnapshot(
    val resourceId : String,
    val endpointKey : String,
    val pathParameters: List<HA_FieldSnapshot>,
    val queryParameters: List<HA_FieldSnapshot>,
    val request: HA_ValueSnapshot?,
    val partial: List<HA_PartialSnapshot>?,
    val timestamp: JodaDateTime,
    val status: Pair<Int, String>?,
    val url: String
)
