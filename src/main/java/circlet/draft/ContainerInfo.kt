/*
 * Describes a container: an optional location, an archive flag, and accessibility that defaults to
 * true.
 */
package circlet.draft

import runtime.routing.Location

interface ContainerInfo {
    fun location(): Location?
    val isLocationAccessible : Boolean get() = true
    val isArchived : Boolean
}
