package co.evmetec.network

/**
 * A server answer that lacks a field the module needs.
 */
class DataCheckException(message: String) : Exception(message)
