/*
 * Holds compile-time string keys, one per preloaded entity kind.
 */
package runtime

object PreloadProviderKeys {
    const val members = "members"
    const val teams = "teams"
    const val projects = "projects"
    const val blogs = "blogs"
    const val absences = "absences"
    const val locations = "locations"
}
