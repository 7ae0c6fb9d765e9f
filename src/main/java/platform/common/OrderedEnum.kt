package platform.common

/**
 * Enum whose constants carry a stable number, used instead of the ordinal (see byOrderNumber).
 */
interface OrderedEnum {
    /**
     * Keep each value unchanged when constants are reordered, since the ordinal would shift.
     */
    val orderNumber: Int
}
