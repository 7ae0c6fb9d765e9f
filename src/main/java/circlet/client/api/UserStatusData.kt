package circlet.client.api

/**
 * Status badge attached to user profile
 */
data class UserStatusData(
    // null if there is no system status but only custom status is set
    val name: String?,
    // NB: each icon should have predefined and stable name.
    // One can use it as ID of icon, so drop/replace it only if icon semantics was changed in a breaking way
    val icon: UserStatusIcon,
    val available: Boolean,
    val duration: UserStatusDuration?
)
