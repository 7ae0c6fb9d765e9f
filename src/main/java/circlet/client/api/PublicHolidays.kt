/*
 * Declares the HTTP service for public holiday calendars and their holidays. The create and update
 * endpoints are default methods that forward to the deprecated alterCalendar and alterHoliday,
 * passing a null id when creating. An implementation therefore supplies the alter methods, the
 * deletes and the queries. Most queries page their results through BatchInfo and Batch, and the
 * holiday filters combine as AND.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.HttpApiExclude
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest

import runtime.batch.Batch
import runtime.batch.BatchInfo

@OldHttpApi
@HttpApi(resource = "public-holidays")
public interface PublicHolidays {
    /**
     * createCalendar passes a null id and updateCalendar a real one, so an implementation tells
     * creation from update by the id alone; name and location are nullable here although both
     * wrappers always pass values.
     */
    @Deprecated("Use 'createCalendar' or 'updateCalendar'")
    public suspend fun alterCalendar(id: ID?, name: String?, location: String?): Ref<PublicHolidayCalendarRecord>

    @DefaultParameterValues
    @Rest.Create("calendars")
    @HttpApiDoc("Create a public holiday calendar for a location.")
    public suspend fun createCalendar(name: String, location: String) = alterCalendar(null, name, location)

    @DefaultParameterValues
    @Rest.Update("calendars/{id}")
    @HttpApiDoc("Update an existing public holiday calendar.")
    public suspend fun updateCalendar(id: ID, name: String, location: String) = alterCalendar(id, name, location)

    @DefaultParameterValues
    @Rest.Delete("calendars/{id}")
    @HttpApiDoc("Delete ")
    public suspend fun deleteCalendar(id: ID)

    @DefaultParameterValues
    @Rest.Query("calendars")
    @HttpApiDoc("Get all public holiday calendars.")
    public suspend fun calendars(batchInfo: BatchInfo): Batch<Ref<PublicHolidayCalendarRecord>>

    /**
     * Shared by createHoliday and updateHoliday; for example, updateHoliday(id, name = "X")
     * forwards null for calendar, date, workingDay and halfDay, and per its doc only the name then
     * changes.
     */
    @Deprecated("Use 'createHoliday' or 'updateHoliday'")
    public suspend fun alterHoliday(id: ID?, calendar: ID?, name: String?, date: JodaDate?, workingDay: Boolean?, halfDay: Boolean? = false): PublicHoliday

    /**
     * halfDay defaults to false, so a new holiday is a full day unless stated otherwise; calendar,
     * name, date and workingDay are required here, unlike in updateHoliday.
     */
    @DefaultParameterValues
    @Rest.Create("holidays")
    @HttpApiDoc("Add a holiday to a public holiday calendar, and specify if it is a working day or not.")
    public suspend fun createHoliday(calendar: ID, name: String, date: JodaDate, workingDay: Boolean, halfDay: Boolean? = false): PublicHoliday =
        alterHoliday(null, calendar, name, date, workingDay, halfDay)

    @DefaultParameterValues
    @Rest.Update("holidays/{id}")
    @HttpApiDoc("Update a holiday in a public holiday calendar. Optional parameters will be ignored when not specified, and updated otherwise.")
    public suspend fun updateHoliday(id: ID, calendar: ID? = null, name: String? = null, date: JodaDate? = null, workingDay: Boolean? = null, halfDay: Boolean? = null): PublicHoliday =
        alterHoliday(id, calendar, name, date, workingDay, halfDay)

    @DefaultParameterValues
    @Rest.Delete("holidays/{id}")
    @HttpApiDoc("Delete a holiday from a public holiday calendar.")
    public suspend fun deleteHoliday(id: ID)

    /**
     * Each filter defaults to null and is then not applied; for example, passing calendar = c and
     * startDate = d returns only holidays that are in c and also meet the start date bound.
     */
    @DefaultParameterValues
    @Rest.Query("holidays")
    @HttpApiDoc("Get/search all holidays in a public holiday calendar. Parameters are applied as 'AND' filters.")
    public suspend fun holidays(
        batchInfo: BatchInfo,
        calendar: ID? = null,
        location: String? = null,
        startDate: JodaDate? = null,
        endDate: JodaDate? = null
    ): Batch<PublicHoliday>

    /**
     * Takes the same filters as holidays but yields PublicHolidayShort items, and HttpApiExclude
     * keeps it off the HTTP API.
     */
    @HttpApiExclude
    public suspend fun holidaysShort(
        batchInfo: BatchInfo,
        calendar: ID? = null,
        location: String? = null,
        startDate: JodaDate? = null,
        endDate: JodaDate? = null
    ): Batch<PublicHolidayShort>

    /**
     * Takes an attachment id rather than file contents, so the .ics file must already exist as an
     * attachment before the import is called.
     */
    @DefaultParameterValues
    @Http.Post("calendars/import")
    @HttpApiDoc("Import holidays in a public holiday calendar, using an attachment (.ics format) as the source.")
    public suspend fun importHolidaysCalendar(calendar: ID, attachmentId: String): String

    /**
     * Takes no calendar or location filter, so the search spans all calendars; both date bounds
     * are optional.
     */
    @DefaultParameterValues
    @Rest.Query("holidays/related-holidays")
    @HttpApiDoc("Search related holidays in all public holiday calendars, during the selected period.")
    public suspend fun relatedHolidays(batchInfo: BatchInfo, startDate: JodaDate? = null, endDate: JodaDate? = null): Batch<PublicHoliday>

    /**
     * Takes the same inputs as profileHolidays but returns references to the stored records
     * instead of DTOs, and carries no HTTP annotation.
     */
    public suspend fun profileHolidaysRefs(startDate: JodaDate, endDate: JodaDate, profile: String, workingDays: Boolean? = null): Array<Ref<PublicHolidayRecord>>

    /**
     * Returns a plain array rather than a Batch, so the whole period comes back in one response
     * with no paging.
     */
    @DefaultParameterValues
    @Rest.Query("holidays/profile-holidays")
    @HttpApiDoc("Get holidays observed in the location(s) of the current profile during the selected period.")
    public suspend fun profileHolidays(startDate: JodaDate, endDate: JodaDate, profile: String, workingDays: Boolean? = null): Array<PublicHoliday>
}
