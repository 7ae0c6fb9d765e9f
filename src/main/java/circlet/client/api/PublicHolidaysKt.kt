/*
 * Maps a stored PublicHolidayRecord to its PublicHoliday DTO, copying each field except arenaId.
 */
@file:JvmName("PublicHolidaysKt")

package circlet.client.api

public fun PublicHolidayRecord.toDTO(): PublicHoliday =
    PublicHoliday(
        id = id,
        calendar = calendar,
        name = name,
        date = date,
        workingDay = workingDay,
        halfDay = halfDay,
        archived = archived
    )
