/*
 * Defines the project right type and its instances. Each instance passes RightType.Project to
 * Right and leaves the description at its empty default.
 */
package circlet.common.permissions

/**
 * A right held within one project.
 */
abstract class ProjectRight(
        uniqueCode: UniqueRightCode,
        title: String,
        description: String = "",
        group: RightGroup
) : Right(RightType.Project, uniqueCode, title, description, group)

object ViewProject : ProjectRight(UniqueRightCode("Project.View"), "View project", group = RightGroup.Project)

/**
 * The parameter rights separate changing from deleting; Modify covers both creating and updating,
 * as its title says.
 */
object ViewParameters : ProjectRight(UniqueRightCode("Project.Parameters.View"), "View parameters", group = RightGroup.ProjectParameters)
object ModifyParameters : ProjectRight(UniqueRightCode("Project.Parameters.Modify"), "Create and update parameters", group = RightGroup.ProjectParameters)
object DeleteParameters : ProjectRight(UniqueRightCode("Project.Parameters.Delete"), "Delete parameters", group = RightGroup.ProjectParameters)

/**
 * The secret rights grant viewing only for keys, as the ViewKeys code says, and keep creating,
 * editing and deleting apart.
 */
object ViewSecretKeys : ProjectRight(UniqueRightCode("Project.Secrets.ViewKeys"), "View secret keys", group = RightGroup.ProjectSecrets)
object CreateSecrets : ProjectRight(UniqueRightCode("Project.Secrets.Create"), "Create secrets", group = RightGroup.ProjectSecrets)
object EditSecrets : ProjectRight(UniqueRightCode("Project.Secrets.Edit"), "Edit secrets", group = RightGroup.ProjectSecrets)
object DeleteSecrets : ProjectRight(UniqueRightCode("Project.Secrets.Delete"), "Delete secrets", group = RightGroup.ProjectSecrets)
