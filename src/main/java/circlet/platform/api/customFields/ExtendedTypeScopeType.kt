package circlet.platform.api.customFields

/**
 * Org is declared first, so values().first() gives the organization scope.
 */
enum class ExtendedTypeScopeType {
    /**
     * Keep Org first, since values().first() must give the organization scope.
     */
    Org,
    Container
}
