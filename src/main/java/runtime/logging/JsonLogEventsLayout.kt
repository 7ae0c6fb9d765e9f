/*
 * Formats each logback event as one line of JSON with a version, UTC timestamp, host, app, build
 * info, message, exception, logger, MDC, level and thread. An ERROR event is written as WARN when
 * a SuppressedError registered for its logger matches it. Stack traces are rendered recursively
 * with suppressed and cause chains, and host name and build info are resolved lazily once.
 */
package runtime.logging

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.IThrowableProxy
import ch.qos.logback.classic.spi.StackTraceElementProxy
import ch.qos.logback.core.LayoutBase
import java.util.IdentityHashMap
import priratia.PlatformMDCKey
import priratia.extractFieldFromMap
import libraries.priratia.MDCKey
import runtime.json.JsonBuilderContext
import runtime.json.jsonObjectText
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

open class JsonLogEventsLayout() : LayoutBase<ILoggingEvent>() {

  var hostName: String? = null

  var app: String? = null

  override fun doLayout(event: ILoggingEvent) = buildString {
    append(jsonObjectText {
      put("@version", 1)
      put("@timestamp", dateFormat(event.timeStamp))
      customJsonFields(this, event)
    })
    append("\n")
  }

  fun addSuppressedError(suppressedError: SuppressedError) {
    // Entries without a logger name are dropped, and the list for a logger is created on its first
    // entry.
    suppressedError.loggerName?.let { loggerName ->
      suppressedErrors[loggerName]?.add(suppressedError)
        ?: run {
          suppressedErrors[loggerName] = mutableListOf(suppressedError)
        }
    }
  }

  private val suppressedErrors = HashMap<String, MutableList<SuppressedError>>()

  /**
   * Subclasses may override which MDC keys are lifted out of the mdc object into their own fields.
   */
  protected open val mdcKeysAsFields : List<MDCKey> = PlatformMDCKey.full

  protected open fun customJsonFields(jsonBuilderContext: JsonBuilderContext, event: ILoggingEvent) {

    var level = event.level
    if (level == Level.ERROR) {
      // The level is downgraded only if at least one suppression registered for this logger
      // matches. It is computed first but written last.
      if (suppressedErrors[event.loggerName]?.any { it.match(event) } == true) {
        // then this error should not be logged as ERROR
        level = Level.WARN
      }
    }

    jsonBuilderContext.put("source_host", hostName ?: computedHostName)
    jsonBuilderContext.putLogAppVersion()
    jsonBuilderContext.put("message", event.formattedMessage)
    jsonBuilderContext.put("app", app ?: "platform")
    // The exception object appears only when the event carries a throwable, and class and message
    // keys are left out when null.
    event.throwableProxy?.let { throwableProxy ->
      jsonBuilderContext.put("exception") {
        throwableProxy.className?.let {
          put("exception_class", it)
        }
        throwableProxy.message?.let{
          put("exception_message", it)
        }

        val builder = StringBuilder()
        print(builder, throwableProxy)
        put("stacktrace", builder.toString())
      }
    }
    jsonBuilderContext.put("logger_name", event.loggerName)

    val mdcPropertyMap: Map<String, String> = event.mdcPropertyMap

    jsonBuilderContext.put("mdc", preProcessMDCMap(jsonBuilderContext, mdcPropertyMap))
    jsonBuilderContext.put("level", level.toString())
    jsonBuilderContext.put("thread_name", event.threadName)
  }

  private fun preProcessMDCMap(
    jsonBuilderContext: JsonBuilderContext,
    initialMDCMap: Map<String, String>
  ): Map<String, String> {

    // Puts the configured MDC keys as separate fields and leaves them out of the returned map.
    mdcKeysAsFields.forEach {
      jsonBuilderContext.extractFieldFromMap(initialMDCMap, it)
    }
    // minus builds a new map without the lifted keys, so the event's own MDC map is unchanged.
    return initialMDCMap.minus(mdcKeysAsFields.map { it.id })
  }

  // Prints the stack trace with its suppressed and cause chain, eliding frames shared with the enclosing trace.
  fun print(s: StringBuilder, th: IThrowableProxy) {
    // The top level has no caption and an empty enclosing trace, so none of its frames are elided.
    printEnclosedStackTrace("", s, th, arrayOf<StackTraceElementProxy>(), IdentityHashMap<IThrowableProxy, Unit>())
  }

  private fun printEnclosedStackTrace(
    caption: String,
    s: StringBuilder,
    th: IThrowableProxy,
    enclosingTrace: Array<StackTraceElementProxy>,
    used: IdentityHashMap<IThrowableProxy, Unit>
  ) {
    // Repeats are found by identity, so a throwable reached again through its own chain prints one
    // CIRCULAR line instead of recursing forever.
    if (used.containsKey(th)) {
      s.append("\tCIRCULAR: " + th.className).appendln()
    } else {
      used[th] = Unit

      val trace = th.stackTraceElementProxyArray ?: arrayOf<StackTraceElementProxy>()
      var m = trace.size - 1
      var n: Int = enclosingTrace.size - 1
      // Walks both traces from the end while frames match. For example, a 5-frame trace whose last
      // 2 frames equal those of a 3-frame enclosing trace stops at m = 2, printing frames 0 to 2
      // and then ... 2 more.
      while (m >= 0 && n >= 0 && trace[m] == enclosingTrace[n]) {
        m--
        n--
      }
      val framesInCommon = trace.size - 1 - m
      val message = th.message?.let { " " + it } ?: ""

      s.append(caption).append(th.className).append(message).appendln()

      // If every frame is shared, m is -1 and this range is empty.
      for (i in 0..m) {
        s.append("\t" + trace[i].steAsString).appendln()
      }

      if (framesInCommon != 0) {
        s.append("\t... " + framesInCommon + " more").appendln()
      }

      // Nested throwables are compared against this throwable's trace, so only their own frames
      // print.
      for (se in th.suppressed) {
        printEnclosedStackTrace("Suppressed: ", s, se, trace, used)
      }

      val cause = th.cause
      if (cause != null) {
        printEnclosedStackTrace("Caused by: ", s, cause, trace, used)
      }
    }

  }
}

/**
 * Resolved on first use and used only when hostName is unset. An unresolvable local host yields
 * unknown-host.
 */
internal val computedHostName: String by lazy {
    try {
        InetAddress.getLocalHost().hostName
    } catch (e: UnknownHostException) {
        "unknown-host"
    }
}

// Build info is read from version.txt in the working directory, one prefixed value per line.
private val logAppVersion: LogAppVersion? by lazy {
    val versionFile = File(File(System.getProperty("user.dir")), "version.txt")
    if (versionFile.exists()) {
        versionFile.readLines().let { content ->
            try {
                // Each line's prefix is cut off by length without checking its text, so a first
                // line "Version 1.2" gives 1.2.
                LogAppVersion(
                    version = content[0].substring("Version ".length),
                    date = content[1].substring("Built on ".length),
                    commit = content[2].substring("Commit hash: ".length),
                    branch = content[3].substring("Branch: ".length)
                )
            } catch (e: IndexOutOfBoundsException) {
                // Fewer than four lines, or a line shorter than its prefix, leaves no build info.
                null
            }
        }
    } else {
        null
    }
}

private const val version = 1

/**
 * Adds app_build only when version.txt was found and parsed. Otherwise the field is absent.
 */
fun JsonBuilderContext.putLogAppVersion() {
    logAppVersion?.let { logAppVersion ->
        put("app_build") {
            put("version", logAppVersion.version)
            put("date", logAppVersion.date)
            put("commit", logAppVersion.commit)
            put("branch", logAppVersion.branch)
        }
    }
}

fun getAppVersion(): String? {
    return logAppVersion?.version
}

private val ISO_DATETIME_TIME_ZONE_FORMAT_WITH_MILLIS: DateTimeFormatter =
    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()

/**
 * Takes epoch milliseconds, so 0 prints as 1970-01-01T00:00:00.000Z. The literal Z is right only
 * because the formatter is fixed to UTC.
 */
fun dateFormat(timestamp: Long): String {
    return ISO_DATETIME_TIME_ZONE_FORMAT_WITH_MILLIS.print(timestamp)
}
