/*
 * Builds player media items for a list of message videos, and holds player settings and the
 * current purchase as LiveData for the UI. setupMediaItems runs in a background coroutine. It
 * resolves each video and its subtitle to a local file or a remote storage URL, pairs them through
 * createMediaItem and posts the list; later calls re-emit the stored list. Repositories come from
 * the application's Kodein container.
 */
package com.soldeto.message

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.Purchase
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.soldeto.core.data.source.BillingRepository
import com.soldeto.core.data.source.MessageRepository
import com.soldeto.message.model.MediaItemPath
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.closestKodein
import org.kodein.di.generic.instance
import timber.log.Timber

class MessageViewModel(application: Application): AndroidViewModel(application), KodeinAware {

  override val kodein: Kodein by closestKodein(application)
  private val billingRepository: BillingRepository by instance()
  internal val messageRepository: MessageRepository by instance()

  /**
   * This is the billing repository's own LiveData object, so purchase updates posted there reach
   * observers here directly.
   */
  val purchase: MutableLiveData<Purchase> = billingRepository.purchase

  var isNutritionTutorial = true

  /**
   * Player settings start paused, at playback state 0 and full volume, and live as long as the
   * ViewModel does.
   */
  val playWhenReady = MutableLiveData<Boolean>().apply { value = false }
  val playbackState = MutableLiveData<Int>().apply { value = 0 }
  val volume = MutableLiveData<Float>().apply { value = 1f }
  /**
   * Null means no list has been built yet; setupMediaItems builds only in that case.
   */
  val mediaItems = MutableLiveData<List<MediaItem>?>().apply { value = null }

  fun setupMediaItems(mediaItemPaths: List<MediaItemPath>) {
    // Reassigning the stored list makes LiveData notify current observers again without a rebuild.
    // Setting value requires the main thread.
    if (mediaItems.value != null) {
      mediaItems.value = mediaItems.value
      return
    }

    // This runs off the main thread, so the result must go through postValue, not value.
    // A failed storage lookup ends the build with the error logged; mediaItems stays null.
    GlobalScope.launch(CoroutineExceptionHandler { _, t -> Timber.e(t) }) {
      val builtMediaItems = mutableListOf<MediaItem>()

      for (m in mediaItemPaths) {
        Timber.e("Video path ${m.videoPath}")
        // Prefer the locally stored file, otherwise fall back to the remote storage URL
        val videoFile = messageRepository.getMessageFile(m.videoPath)
        Timber.e("Video path ${videoFile != null}")
        val videoUri = videoFile.run {
          this?.let {
            Uri.fromFile(it)
          } ?: messageRepository.getFirebaseStorageUrl(m.videoPath)
        }

        Timber.e("Subtitle path ${m.subtitlePath}")
        // The subtitle is resolved separately from the video, so a local video can pair with a
        // remote subtitle.
        val subtitleUri = messageRepository.getMessageFile(m.subtitlePath).run {
          this?.let {
            Uri.fromFile(it)
          } ?: messageRepository.getFirebaseStorageUrl(m.subtitlePath)
        }

        // Items keep the order of the input paths.
        builtMediaItems.add(createMediaItem(videoUri, subtitleUri))
      }
      mediaItems.postValue(builtMediaItems)
    }
  }

  /**
   * Marks the subtitle as SubRip with no language and as the default text track.
   */
  internal fun createMediaItem(videoUri: Uri, subtitleUri: Uri) : MediaItem {
    return MediaItem.Builder()
        .setUri(videoUri)
        .setSubtitles(listOf(
            MediaItem.Subtitle(
                subtitleUri,
                "application/x-subrip",
                null,
                C.SELECTION_FLAG_DEFAULT
            )
        )).build()
  }
}
