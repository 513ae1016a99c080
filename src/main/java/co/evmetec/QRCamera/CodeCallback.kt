package co.evmetec.QRCamera

import co.evmetec.superdecoder.code.CodeResult

/**
 * Receives each code that the scanner read.
 */
fun interface CodeCallback {
    fun onCode(result: CodeResult)
}
