package runtime

// Lower-case file name extensions, without the dot.

val KNOWN_IMAGE_EXTENSIONS: Set<String> = setOf("png", "jpg", "jpeg", "gif", "bmp", "webp", "svg", "ico")

/**
 * Lower-case the extension before comparing, e.g. "README.MD" gives "md".
 */
val KNOWN_MD_EXTENSIONS: Set<String> = setOf("md", "markdown")

val KNOWN_JUPYTER_NOTEBOOK_EXTENSIONS: Set<String> = setOf("ipynb")
