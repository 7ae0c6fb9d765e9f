/*
 * Groups references to a project and to its repos and tags records, together with responsibility
 * strings and an optional latest repository activity time.
 */
package circlet.client.api

import circlet.platform.api.JodaDateTime
import circlet.platform.api.Ref

class ProjectForProfilePage(
    val project : Ref<PR_Project>,
    val repos : Ref<ProjectReposRecord>,
    val tags : Ref<ProjectTagsRecord>,
    val responsibilities : List<String>,
    val latestRepositoryActivity : JodaDateTime?)
