package circlet.client.api.fields.extended

import circlet.client.api.AbsenceRecord
import circlet.platform.api.customFields.ExtendedType

/**
 * Ties absences to the extended type key "abs".
 */
val absenceExtendedType: ExtendedType = ExtendedType("abs", "Absences", AbsenceRecord::class.simpleName)
