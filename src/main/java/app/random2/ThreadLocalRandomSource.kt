/*
 * Supplies the JavaRandomSource with the calling thread's ThreadLocalRandom, so each thread draws
 * from its own generator.
 */
package app.random2

import app.random.JavaRandomSource
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : JavaRandomSource() {
  /** ThreadLocalRandom for this thread.  */
  override fun random(): Random {
    return ThreadLocalRandom.current()
  }
}
