package libraries.priratia

import kotlin.reflect.KClass

import org.slf4j.LoggerFactory

object KLoggers {

    fun logger(name: String): KLogger = KLogger(LoggerFactory.getLogger(name))

    fun logger(kClass: KClass<*>): KLogger = KLogger(LoggerFactory.getLogger(kClass.java))

    /**
     * Named by the string the block returns, or else after the class or file the block is
     * written in.
     */
    fun logger(block: () -> Any?): KLogger {
        // The block is called once; a String result is the name, otherwise "a.FooKt$main$1" gives
        // "a.Foo" and "a.Bar$run$1" gives "a.Bar".
        val name = block() as? String ?: block.javaClass.name.let {
            when {
                it.contains("Kt$") -> it.substringBefore("Kt$")
                else -> it.substringBefore("$")
            }
        }
        return logger(name)
    }
}

/**
 * A logger named after the class or file that calls this.
 */
fun KLoggers.logger(): KLogger =
    logger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).callerClass.kotlin)

inline fun <reified T> logger(): KLogger = KLoggers.logger(T::class)
