package circlet.client.api

/**
 * What a permission is checked on: the organization, a team, a project or a profile.
 */
interface PermissionTarget
