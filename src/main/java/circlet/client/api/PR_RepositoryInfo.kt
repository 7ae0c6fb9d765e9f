/*
 * Describes one repository by optional id, name, description, state, initialization progress and
 * activity values. Readers should prefer the non-deprecated fields.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

/**
 * The id defaults to null. Every other parameter, nullable or not, has no default and must be
 * passed.
 */
public class PR_RepositoryInfo(
        val id: String? = null,
        val name: String,
        val description: String,

        @Deprecated("Use latestActivity from AdditionalRepositoryInfo")
        val latestActivity: KDateTime?,
        val proxyPushNotification: KDateTime?,
        val state: RepositoryState,
        val initProgress: String?,
        @Deprecated("The field is no longer being updated on push notifications from VCS")
        val readmeName: String?,

        @Deprecated("Use monthlyActivity from AdditionalRepositoryInfo")
        val monthlyActivity: RepositoryActivity?
)
