/*
 * Gathers the names of REST resource path segments as constants so that callers refer to them by
 * name.
 */
package circlet.client.api

public object RestResources {
    public const val ABSENCES: String = "absences"

    /**
     * BLOGS stays only as a deprecated alias. Use BLOG instead, which differs by one letter.
     */
    @Deprecated(message = "in favour of /blog", replaceWith = ReplaceWith("blog"))
    public const val BLOGS: String = "blogs"
    public const val BLOG: String = "blog"
    public const val PERMISSIONS: String = "permissions"
    public const val TEAM_DIRECTORY: String = "team-directory"
    public const val PROJECTS: String = "projects"
    public const val REPOSITORIES: String = "repositories"
    public const val APPLICATIONS: String = "applications"
    public const val HOSTING: String = "hosting"
}
