package com.soldeto.core.data.source.remote.response

/** The user's plan on the server: type "CUSTOM" for a custom plan, another for a regular one. */
data class GetPlanResponse(
    val type: String?,
    val planId: Long,
    val day: Int
)
