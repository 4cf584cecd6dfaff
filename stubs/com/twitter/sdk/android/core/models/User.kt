// Stand-in for the Twitter Kit SDK's user model (sign-in is not rebuilt): the user verifyCredentials answers.
package com.twitter.sdk.android.core.models

class User(
    @JvmField val idStr: String,
    @JvmField val name: String,
    @JvmField val email: String?,
    @JvmField val profileImageUrlHttps: String?,
)
