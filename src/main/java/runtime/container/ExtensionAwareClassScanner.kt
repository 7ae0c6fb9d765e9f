package runtime.container

/**
 * Class scanner that also lists the extensions (root module and plugins) it scans.
 */
interface ExtensionAwareClassScanner : ClassScanner {
  val extensions: List<ExtensionInfo>

  val extensionNames: List<String>
}
