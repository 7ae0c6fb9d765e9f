/*
 * Sends user feedback through the shared ApiService as a "send" call on "FeedbackService". The
 * proxy class is private, so feedbackService() is the only way to obtain one, and its init
 * registers the version hash before any send.
 */
package circlet.client.api.impl

import circlet.client.api.FeedbackAttachment
import circlet.client.api.FeedbackService
import circlet.client.api.FeedbackStatus
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

private class FeedbackServiceProxy(val __service: ApiService) : FeedbackService {
    init {
                // Registers the API version hash of this service with the client
                __service.registerVersion("FeedbackService", "551e991371011b2f10307b32831424b90d07c666");
    }

    override suspend fun send(referrer: String, text: String, contactMe: Boolean, attachments: List<FeedbackAttachment>): FeedbackStatus {
        val _payload = jsonObjectNode {
            put("referrer", referrer)
            put("text", text)
            put("contactMe", contactMe)
            // Each attachment is written as one array element by jsonify_FeedbackAttachment using
            // the service registry, and an empty list gives an empty array.
            putArray("attachments") {for (_item1 in attachments) {
                pushValue {
                    value {
                        jsonify_FeedbackAttachment(_item1, this, __service.registry);
                    }
                }
            }
            }
        }
        // The trailing lambda turns the reply into a FeedbackStatus.
        return __service.makeCallNotNull("FeedbackService", "send", _payload, true) {_json, _context ->
            parse_FeedbackStatus(_json, _context)
        }
    }


}

fun ApiService.feedbackService(): FeedbackService {
    return FeedbackServiceProxy(this)
}
