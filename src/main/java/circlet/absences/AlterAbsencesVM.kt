/*
 * Backs a form that either adds a new absence for a user or edits the given record, depending on
 * whether a record was passed in. Dates, description and availability are seeded from the record
 * or from defaults at construction, and init keeps the two dates in order. load fetches the
 * reasons, picks the selected reason, sets availability, subscribes to reason changes and loads
 * locations. save and delete read the current property values, call the absence API, and turn
 * failures into an AlterAbsenceResult with a message instead of throwing.
 */
package circlet.absences

import circlet.client.api.AbsenceReasonRecord
import circlet.client.api.AbsenceRecord
import circlet.client.api.TD_Location
import circlet.client.api.impl.absence
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.today
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve
import circlet.teams.slashSeparatedCompressedPath
import libraries.coroutines.extra.Lifetime
import libraries.priratia.PriraTia
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.mutableProperty
import runtime.reactive.skip

class AlterAbsencesVM(
    private val lifetime: Lifetime,
    private val client: KCircletClient,
    private val userId: String,
    private val record: AbsenceRecord?
) {
    companion object : PriraTia()

    /**
     * Fixed at construction: a non-null record means EDIT, and save and delete branch on the same
     * record.
     */
    val mode = if (record != null) AlterAbsenceMode.EDIT else AlterAbsenceMode.ADD

    private val _reasons = mutableProperty<List<AbsenceReasonRecord>>(emptyList())
    val reasons: Property<List<AbsenceReasonRecord>> = _reasons
    private val _ready = mutableProperty(false)
    val ready: Property<Boolean> = _ready

    /**
     * Without a record both dates start at today, so the range is valid before any listener runs.
     */
    val sinceDate: MutableProperty<JodaDate> = mutableProperty(record?.since ?: today)
    val tillDate: MutableProperty<JodaDate> = mutableProperty(record?.till ?: today)
    val description: MutableProperty<String> = mutableProperty(record?.description ?: "")
    val available: MutableProperty<Boolean> = mutableProperty(record?.available ?: false)
    private val _selectedReason = mutableProperty<AbsenceReasonRecord?>(null)
    val selectedReason: Property<AbsenceReasonRecord?> = _selectedReason


    /**
     * The record's location reference is resolved here and handed to LocationsListVm as its
     * starting selection.
     */
    val locations = LocationsListVm(lifetime, client, record?.location?.resolve())


    init {
        // keep the range valid: moving one end past the other drags it along
        sinceDate.skip(1).forEach(lifetime) {
            // skip(1) ignores the value present at subscription. Example: till is the 5th and
            // since is set to the 7th, so till becomes the 7th; the till listener then finds since
            // (7th) not greater than the 7th and stops there.
            if (tillDate.value < it)
                tillDate.value = it
        }

        tillDate.skip(1).forEach(lifetime) {
            if (sinceDate.value > it)
                sinceDate.value = it
        }
    }

    suspend fun load() {
        val reasonsList = client.api.absence().absenceReasons().map(Ref<AbsenceReasonRecord>::resolve)

        // Falls back to the first reason when there is no record or its reason is not in the list;
        // with an empty list the selection stays null.
        val selectedReason = reasonsList.firstOrNull { it.id == record?.reason?.id }
            ?: reasonsList.firstOrNull()
        // Seeds availability from the edited record, or else the chosen reason, before the
        // subscription below exists; the subscription skips its first value so this one is kept.
        available.value = record?.available ?: selectedReason?.defaultAvailability ?: false
        _selectedReason.value = selectedReason

        //init list of reasons
        _reasons.value = reasonsList

        //init change selected reason
        _selectedReason.skip(1).forEach(lifetime) {
            available.value = it?.defaultAvailability ?: false
        }

        locations.load()

        // ready stays false when the server returns no reasons, because save cannot succeed
        // without one.
        if (reasonsList.any()) {
            _ready.value = true
        }
    }

    fun selectReason(id: String) {
        val r = _reasons.value
        // An unknown id falls back to the first reason; with no reasons loaded the selection
        // becomes null.
        _selectedReason.value = r.firstOrNull { it.id == id } ?: r.firstOrNull()
    }

    suspend fun save(): AlterAbsenceResult {
        // Values are read once up front so the logged values match the ones sent to the server.
        val reason = selectedReason.value
        val location = locations.selectedLocation.value
        val avail = available.value
        val _description = description.value

        if (logger.isInfoEnabled) {
            logger.info("add absence: ${"reason=${reason?.name}. "}${"available=$avail. "}${"startDate=${sinceDate.value}. "}${"endDate=${tillDate.value}. "}${"description=$_description. "}${"location=${location?.slashSeparatedCompressedPath()}"}")
        }

        // Until load has picked a reason, save always ends here without calling the server.
        if (reason == null) {
            return AlterAbsenceResult(false, "Please select absence reason")
        }

        if (record != null) {
            // No selected location is sent as KOption.none() instead of leaving it out.
            val location_ = if (location != null) KOption.value(location.id) else KOption.none()

            try {
                // The icon is taken from the newly selected reason rather than kept from the
                // edited record.
                client.api.absence().updateAbsence(
                    record.id,
                    userId,
                    reason = reason.id,
                    description = _description,
                    location = location_,
                    since = sinceDate.value,
                    till = tillDate.value,
                    available = avail,
                    icon = reason.icon
                )
            } catch (ex: Exception) {
                // The exception's own message is returned when present; the fixed text is used
                // only when it is null.
                return AlterAbsenceResult(false, ex.message ?: "Failed to update absence. Please try later")
            }
            return AlterAbsenceResult(true, "Absence updated")
        }
        else {
            val location_ = if (location != null) KOption.value(location.id) else KOption.none()

            try {
                client.api.absence().createAbsence(
                    userId,
                    reason = reason.id,
                    description = _description,
                    location = location_,
                    since = sinceDate.value,
                    till = tillDate.value,
                    available = avail,
                    icon = reason.icon
                )
            } catch (ex: Exception) {
                return AlterAbsenceResult(false, ex.message ?: "Failed to add absence. Please try later")
            }
            return AlterAbsenceResult(true, "Absence added")
        }
    }

    suspend fun delete(): AlterAbsenceResult {
        // In ADD mode there is nothing to delete, so this fails without calling the server.
        if (record == null) {
            return AlterAbsenceResult(false, "Can't find absence")
        }

        try {
            client.api.absence().deleteAbsence(record.id, true)
        } catch (ex: Exception) {
            return AlterAbsenceResult(false, ex.message ?: "Failed to delete absence. Please try later")
        }
        return AlterAbsenceResult(true, "Absence deleted")
    }
}
