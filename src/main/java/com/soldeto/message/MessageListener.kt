/*
 * Button callbacks; onDoneClick alone returns a Boolean to its caller.
 */
package com.soldeto.message

interface MessageListener {
  fun onCloseClick()
  fun onVideoClick()
  fun onReplayClick()
  fun onMuteClick()
  fun onDoneClick(): Boolean
  fun onSubscribeClick()
}
