package circlet.client.api

/**
 * How organizations are addressed: each on its own sub-domain, or a single organization.
 */
enum class COrgMode {
    /**
     * Only two modes exist, so code branching on this needs no third case.
     */
    SUB_DOMAIN,
    SINGLE_ORG
}
