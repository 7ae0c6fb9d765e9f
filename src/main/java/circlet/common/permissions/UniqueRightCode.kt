package circlet.common.permissions

/**
 * Identity of a right: two rights with equal codes are the same right, whatever their classes.
 */
data class UniqueRightCode(val code: String)
