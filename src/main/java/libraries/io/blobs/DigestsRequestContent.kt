/*
 * Stacks one DigestRequestContent per algorithm over a delegate, so one read of the outermost
 * channel computes all digests. Closing that channel closes each inner one in turn. After that,
 * digests maps each algorithm to its bytes.
 */
package libraries.io.blobs

import java.nio.channels.ReadableByteChannel

import kotlin.ranges.LongRange

class DigestsRequestContent(
    delegate: RequestContent,
    algorithms: Collection<String>
) : RequestContent {

    /**
     * A repeated algorithm name keeps only its last wrapper here, though each wrapper still stays
     * in the chain.
     */
    private val checksumRequestContents = mutableMapOf<String, DigestRequestContent>()

    // Each algorithm wraps the previous content, so all digests are computed while reading once
    private val requestContent =
        algorithms.fold(delegate) { current, algorithm ->
            DigestRequestContent(current, algorithm)
                .also { checksumRequestContents[algorithm] = it }
        }

    override val contentLength: Long
        get() = requestContent.contentLength

    override val contentRange: LongRange?
        get() = requestContent.contentRange

    override val contentType: String?
        get() = requestContent.contentType

    override val metadata: Map<String, String>
        get() = requestContent.metadata

    /**
     * Throws if the content has not been opened and closed.
     */
    val digests get() =
        checksumRequestContents
            .mapValues { (_, checksum) -> checksum.digest.value }

    override suspend fun getContent(): ReadableByteChannel =
        requestContent.getContent()
}
