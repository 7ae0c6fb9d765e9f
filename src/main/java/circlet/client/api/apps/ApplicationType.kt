package circlet.client.api.apps

/**
 * The OAuth client type of an application: a confidential client keeps its secret on a server, a
 * public one (such as a browser or mobile app) cannot keep a secret.
 */
enum class ApplicationType {
    CONFIDENTIAL,
    /**
     * Cannot keep a secret, so its flow must not rely on one.
     */
    PUBLIC
}
