/*
 * Pairs a project reference with its latest repository activity time, which may be null.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public class PR_ProjectActivity(
        public val project: Ref<PR_Project>,
        public val latestRepositoryActivity: JodaDateTime?)
