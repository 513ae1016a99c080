package co.evmetec.QRCamera

import co.evmetec.superdecoder.code.CodeResult

/**
 * What the scanner view hands a decoded frame to.
 */
interface DecodeCallback {
    fun onDecoded(result: CodeResult)
}
