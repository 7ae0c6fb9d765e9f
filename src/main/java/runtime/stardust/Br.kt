/*
 * Tag named "br", built on plain Tag rather than TagWithText.
 */
package runtime.stardust

class Br : Tag("br")
