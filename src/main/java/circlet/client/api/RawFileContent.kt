package circlet.client.api

/**
 * File content as stored in the repository, text or base64 for binary files.
 */
class RawFileContent(val content: GitFileContent)
