/*
 * Text-holding tag named "step", built on TagWithText.
 */
package runtime.stardust

class Step : TagWithText("step")
