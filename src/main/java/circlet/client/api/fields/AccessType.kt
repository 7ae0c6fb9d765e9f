/*
 * Defines three access levels for a custom field's information, each with an order number, a
 * display name and a user-facing description.
 */
package circlet.client.api.fields

import platform.common.OrderedEnum

/**
 * orderNumber runs from PUBLIC 1 to RESTRICTED 3, so sorting by it goes from widest to narrowest
 * audience.
 */
enum class AccessType(override val orderNumber: Int, val displayName: String, val description: String) : OrderedEnum {
    PUBLIC(1, "Public", "This information is available to everyone in your organization"),
    CONFIDENTIAL(2, "Confidential", "This information is available to members when viewing their own profiles " +
            "and authorized members when viewing the profiles of others"),
    RESTRICTED(3, "Restricted", "This field and the information that is stored in it are only available to authorized members")
}
