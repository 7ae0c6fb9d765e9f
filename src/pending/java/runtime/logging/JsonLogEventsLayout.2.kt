package runtime.logging

import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

import runtime.json.JsonBuilderContext

/**
 * Resolved once on first use and cached; if the local host name cannot be resolved, "unknown-host"
 * is used from then on.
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
    // Resolved against the working directory at first access, not against the class or jar
    // location.
    val versionFile = File(File(System.getProperty("user.dir")), "version.txt")
    if (versionFile.exists()) {
        versionFile.readLines().let { content ->
            try {
                // Only the prefix length is cut, not checked, so lines must appear in this order.
                // Fewer than four lines, or a line shorter than its prefix, throws a subtype of
                // IndexOutOfBoundsException and yields null.
                LogAppVersion(
                    version = content[0].substring("Version ".length),
                    date = content[1].substring("Built on ".length),
                    commit = content[2].substring("Commit hash: ".length),
                    branch = content[3].substring("Branch: ".length)
                )
            } catch (e: IndexOutOfBoundsException) {
                null
            }
        }
    } else {
        null
    }
}

private const val version = 1

fun JsonBuilderContext.putLogAppVersion() {
    // With no readable version file, the "app_build" object is left out entirely.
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

/**
 * The literal 'Z' is only correct because the formatter is fixed to UTC; for example, 0 prints as
 * 1970-01-01T00:00:00.000Z.
 */
private val ISO_DATETIME_TIME_ZONE_FORMAT_WITH_MILLIS: DateTimeFormatter =
    DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()

fun dateFormat(timestamp: Long): String {
    return ISO_DATETIME_TIME_ZONE_FORMAT_WITH_MILLIS.print(timestamp)
}
