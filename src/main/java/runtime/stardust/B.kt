/*
 * Text-holding tag named "b", built on TagWithText.
 */
package runtime.stardust

class B : TagWithText("b")
