// Stand-in for androidx.emoji's EmojiCompat (not served here): without a bundled emoji font, text is
// drawn with the system's emoji, so process returns it unchanged.
package androidx.emoji.text

class EmojiCompat private constructor() {
    fun process(charSequence: CharSequence): CharSequence = charSequence

    companion object {
        private val instance = EmojiCompat()

        @JvmStatic
        fun get() = instance
    }
}
