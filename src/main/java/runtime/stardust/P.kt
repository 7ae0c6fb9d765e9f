/*
 * Text-holding tag named "p", built on TagWithText.
 */
package runtime.stardust

class P : TagWithText("p")
