package runtime.logging

import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.jul.LevelChangePropagator
import ch.qos.logback.classic.joran.JoranConfigurator
import ch.qos.logback.core.joran.spi.JoranException
import ch.qos.logback.core.util.StatusPrinter

import java.io.File
import java.io.FileInputStream
import java.io.InputStream

import org.slf4j.LoggerFactory

/**
 * A public class to set up logging configuration for logback.
 */
object LoggingSetup {
    /**
     * For Logback: a programmatic configuration for setting up logback.
     *
     * @param configStream a stream which provides a logback.xml configuration.
     */
    fun setupLogging(configStream: InputStream) {
        // Throws ClassCastException unless SLF4J is bound to logback.
        val context = LoggerFactory.getILoggerFactory() as LoggerContext

        // Propagate logback levels to JUL; the propagator survives context resets.
        val jul = object : LevelChangePropagator() {
            // Returning true keeps this listener registered through the context.reset() below;
            // otherwise it would be dropped and JUL levels would stop following logback.
            override fun isResetResistant(): Boolean {
                return true
            }
        }
        jul.setContext(context)
        context.addListener(jul)

        try {
            val configurator = JoranConfigurator()
            configurator.setContext(context)
            // The reset clears existing appenders and loggers so that the new XML replaces the old
            // setup instead of adding to it.
            context.reset()
            configurator.doConfigure(configStream)
        } catch (ignored: JoranException) {
            // Errors are reported by the status printer below.
        }
        // Prints only when configuration produced warnings or errors.
        StatusPrinter.printInCaseOfErrorsOrWarnings(context)
    }

    /**
     * For Logback: a programmatic configuration for setting up logback.
     *
     * @param configXml an XML configuration file
     */
    fun setupLogging(configXml: File) {
        try {
            setupLogging(FileInputStream(configXml))
        } catch (ex: Throwable) {
            // Any failure, including a missing file, is logged rather than thrown, so startup
            // continues with the current configuration.
            LoggerFactory.getLogger(javaClass).warn("Failed to configure from file $configXml", ex)
        }
    }

}
