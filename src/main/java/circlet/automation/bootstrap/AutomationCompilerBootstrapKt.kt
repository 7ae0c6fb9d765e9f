/*
 * Provides the public Maven URL and derives embedded ones by appending /system/maven.
 */
@file:JvmName("AutomationCompilerBootstrapKt")

package circlet.automation.bootstrap

const val publicMavenServer = "https://space.example/system/maven"

fun embeddedMavenServer(server: String) = "$server/system/maven"
