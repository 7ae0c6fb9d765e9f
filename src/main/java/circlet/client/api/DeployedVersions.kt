package circlet.client.api

/**
 * Server versions currently running, as Maintenance.deployedVersions reports them.
 */
class DeployedVersions
