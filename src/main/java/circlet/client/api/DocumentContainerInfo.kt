package circlet.client.api

/**
 * Where a document lives (for example a personal container); the container may be inaccessible to
 * the reader.
 */
interface DocumentContainerInfo
