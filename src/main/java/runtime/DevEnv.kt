/*
 * Empty marker used as the receiver of dev-environment blocks, which makes its extensions callable
 * inside them.
 */
package runtime

interface DevEnv
