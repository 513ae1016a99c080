/*
 * A single shared no-argument function that does nothing when invoked.
 */
package co.evmetec.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() { /* empty body */
    }
}
