/*
 * Enumerates the platform's MDC keys, uses each constant's name as its id, and groups the keys
 * into two lists.
 */
package priratia

import libraries.priratia.MDCKey

public enum class PlatformMDCKey : MDCKey {
    user,
    requestId,
    connectionId,
    ip,
    balancerId,
    dbKey,
    dbType,
    principalId,
    principalName,
    userId,
    serviceClientId,
    clientType;

    override val id: String = this.name

    companion object {
        /**
         * base holds every key except ip and puts requestId ahead of user.
         */
        val base: List<MDCKey> = listOf(requestId, user, connectionId, balancerId, dbKey, dbType, principalId, principalName, userId, serviceClientId, clientType)
        val full: List<MDCKey> = base + ip
    }
}
