/*
 * Mode of an absence list; All is its only declared value.
 */
package circlet.client.api

enum class AbsenceListMode {
    All
}
