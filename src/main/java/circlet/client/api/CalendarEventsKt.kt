/*
 * Keeps, in order, refs whose kind is Absence and retypes each; two refs with one Absence give
 * one.
 */
@file:JvmName("CalendarEventsKt")

package circlet.client.api

import circlet.platform.api.Ref

@Suppress("UNCHECKED_CAST")
val List<CalendarEventRef>.absence: List<Ref<AbsenceRecord>> get() = mapNotNull { if (it.kind == CalendarEventKind.Absence) it.ref as Ref<AbsenceRecord> else null }
