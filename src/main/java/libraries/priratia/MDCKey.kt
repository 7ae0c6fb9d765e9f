package libraries.priratia

/**
 * A key of the logging [MDC]; [id] is the name its entries are logged under.
 */
interface MDCKey {
    val id: String
}
