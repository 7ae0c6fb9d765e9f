package circlet.common.locations

/**
 * Kind of a team-directory location, stored in TD_Location.type by name. A region groups
 * offices; an office can have a plan (map) and a room a capacity.
 */
enum class LocationType {
    /**
     * Stored by name, so renaming a constant breaks rows that hold the old name.
     */
    Region,
    Office,
    Room;

    fun canHaveMap(): Boolean = this == Office

    fun canHaveCapacity(): Boolean = this == Room
}
