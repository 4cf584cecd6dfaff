/*
 * Keeps a video's path paired with the path of its subtitles.
 */
package com.soldeto.message.model

data class MediaItemPath(val videoPath: String, val subtitlePath: String)
