package circlet.client.api

/**
 * A diff of one file's content, shown either inline or side by side.
 */
abstract class FileContentDiff
