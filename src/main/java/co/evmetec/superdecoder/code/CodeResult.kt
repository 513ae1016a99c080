package co.evmetec.superdecoder.code

/**
 * One decoded code: its text.
 */
class CodeResult(val text: String)
