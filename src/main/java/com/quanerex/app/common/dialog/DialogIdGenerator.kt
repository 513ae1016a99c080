package com.quanerex.app.common.dialog

import java.util.concurrent.atomic.AtomicInteger

/**
 * Numbers the popups shown in this process, for the log lines that tell them apart.
 */
object DialogIdGenerator {

    private val lastId = AtomicInteger(0)

    fun generateId(): Int = lastId.incrementAndGet()
}
