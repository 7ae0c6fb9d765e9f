package circlet.client.api

/**
 * Server versions currently running, the ones drainConnections and cancelConnectionsDrain take.
 */
class DeployedVersions(val versions: List<String>)
