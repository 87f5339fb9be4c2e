/*
 * Holds one nullable string that Gson reads from, or writes to, the JSON field "url".
 */
package com.melmenex.models

import com.google.gson.annotations.SerializedName

data class URL(
    @SerializedName("url")
    val url: String? = null
) {
}
