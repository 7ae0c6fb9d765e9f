/*
 * An I/O error for a line longer than lineMaxLength characters.
 */
package libraries.process

import java.io.IOException

class TooLongLineException(lineMaxLength: Int) : IOException("Line is longer than $lineMaxLength characters")
