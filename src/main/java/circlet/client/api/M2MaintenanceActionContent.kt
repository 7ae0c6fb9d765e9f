/*
 * Chat item content that reports a maintenance action, whether it succeeded, and its details.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2MaintenanceActionContent(val action: String, val success: Boolean, val details: String) : M2ItemContentDetails {
    companion object {
        /**
         * The two factories differ only in the success flag they set.
         */
        fun success(action: String, details: String) = M2MaintenanceActionContent(action, true, details)

        fun failure(action: String, details: String) = M2MaintenanceActionContent(action, false, details)
    }
}
