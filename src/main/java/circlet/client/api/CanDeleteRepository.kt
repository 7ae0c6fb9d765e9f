package circlet.client.api

/**
 * Whether a repository can be deleted, as part of RepoAdminFeatures.
 */
class CanDeleteRepository
