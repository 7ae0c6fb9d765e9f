/*
 * Lists the repository settings tabs, each with a display title and a URL segment, and looks a tab
 * up by that segment.
 */
package circlet.client.api

public enum class RepositorySettingsTab(
    public val title: String,
    public val urlRepresentation: String
) {
    INFO("Repository Info", "info"),
    MIRRORING("Mirroring", "mirroring"),
    STATISTICS("Statistics", "statistics"),
    PUSH_RESTRICTIONS("Push Restrictions", "push-restrictions"),
    PROTECTED_BRANCHES("Protected Branches", "protected-branches"),
    WEBHOOKS("Webhooks", "webhooks");
    public companion object {
        /**
         * Scans all entries in declaration order with an exact, case-sensitive match. For example,
         * "webhooks" gives WEBHOOKS, while "Webhooks" or an unknown segment gives null.
         */
        public fun getByUrlRepresentation(urlRepresentation: String): RepositorySettingsTab? {
            return RepositorySettingsTab.values().firstOrNull {
                it.urlRepresentation == urlRepresentation
            }
        }
    }
}
