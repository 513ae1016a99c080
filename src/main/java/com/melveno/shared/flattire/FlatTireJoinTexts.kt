/*
 * Converts the server's join texts into a model whose fields are non-null. fromDTO logs and
 * returns null when either description or restrictions is missing. The checks run in order, so
 * only the first absent field is logged.
 */
package com.melveno.shared.flattire

import air.com.cellogroup.common.log.CLog
import com.melveno.shared.server.flattire.FlatTireJoinTextsDTO

data class FlatTireJoinTexts(val description: String, val restrictions: String) {
    companion object {
        fun fromDTO(flatTireJoinTextsDTO: FlatTireJoinTextsDTO): FlatTireJoinTexts? {
            val description = flatTireJoinTextsDTO.description ?: run {
                CLog.i("FlatTireJoinTexts", "fromDTO", "description is null")
                return null
            }
            val restrictions = flatTireJoinTextsDTO.restrictions ?: run {
                CLog.i("FlatTireJoinTexts", "fromDTO", "restrictions is null")
                return null
            }
            return FlatTireJoinTexts(description, restrictions)
        }
    }
}
