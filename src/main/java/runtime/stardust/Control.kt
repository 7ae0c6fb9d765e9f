/*
 * Text-holding tag named "control", built on TagWithText.
 */
package runtime.stardust

class Control : TagWithText("control")
