package com.quanerex.app.screen

import java.lang.reflect.Proxy

/** A call a fake received: the method's name and its arguments. */
data class Call(val name: String, val args: List<Any?>)

/**
 * An instance of the interface that records each call and answers through answers by method
 * name (null when not given).
 */
inline fun <reified T> fake(calls: MutableList<Call> = mutableListOf(), answers: Map<String, (List<Any?>) -> Any?> = emptyMap()): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val list = args?.toList() ?: emptyList()
        calls.add(Call(method.name, list))
        answers[method.name]?.invoke(list)
    } as T

fun List<Call>.names() = map { it.name }
