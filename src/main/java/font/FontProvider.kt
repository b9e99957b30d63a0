package font

/**
 * Hands out the app's fonts: all of them, and the serif face for a Typeface style.
 */
interface FontProvider {
  fun font(style: Int): Font

  val fonts: Collection<Font>
}
