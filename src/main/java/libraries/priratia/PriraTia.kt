package libraries.priratia

/**
 * Base of a companion object that gives its class a [logger] named after that class.
 */
abstract class PriraTia {
    /**
     * In a companion object javaClass is the companion itself; enclosingClass gives its owner.
     */
    val logger: KLogger = KLoggers.logger((javaClass.enclosingClass ?: javaClass).kotlin)
}
