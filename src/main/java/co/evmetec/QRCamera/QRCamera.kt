package co.evmetec.QRCamera

import co.evmetec.superdecoder.code.CodeResult

/**
 * The scanner's decode callback: hands each decoded code on to the screen's code callback,
 * skipping the same text read again straight after (the preview decodes many frames of one code).
 */
class QRCamera(private val codeCallback: CodeCallback) : DecodeCallback {
    private var lastText: String? = null

    override fun onDecoded(result: CodeResult) {
        if (result.text == lastText) return
        lastText = result.text
        codeCallback.onCode(result)
    }

    /**
     * Lets the same code through again, e.g. after the scanner was paused.
     */
    fun reset() {
        lastText = null
    }
}
