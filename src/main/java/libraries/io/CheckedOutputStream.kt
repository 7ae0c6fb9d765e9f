package libraries.io

import java.io.OutputStream

/**
 * An output stream that tells whether its sink still accepts data and how many bytes went through
 * it; see checkedStream.
 */
abstract class CheckedOutputStream : OutputStream() {

    /**
     * Lets writers stop before the sink refuses data.
     */
    abstract fun isOpen(): Boolean

    abstract fun getTransferredBytes(): Long
}
