/*
 * Implements NativeDecoder without doing any work: each initializer returns 1, start and
 * waitUntilIdle return at once, stop reports true, and processBitmap returns the serialized
 * ProcessingSession default instance.
 */
package unnamed;

import android.graphics.Bitmap;

final class StubNativeDecoder implements NativeDecoder
{
  public StubNativeDecoder() {}
  
  @Override
  public final long initialize(byte[] data, long firstHandle, long secondHandle, long thirdHandle, long fourthHandle)
  {
    return 1L;
  }
  
  @Override
  public final long initializeFrameBufferReleaseCallback(long handle)
  {
    return 1L;
  }
  
  @Override
  public final long initializeFrameManager()
  {
    return 1L;
  }
  
  @Override
  public final long initializeResultsCallback()
  {
    return 1L;
  }
  
  @Override
  public final byte[] processBitmap(long firstHandle, long secondHandle, Bitmap bitmap, int firstValue, int secondValue, int thirdValue, int fourthValue)
  {
    // All seven arguments are ignored; each call serializes DEFAULT_INSTANCE anew rather than
    // caching the bytes.
    return ProcessingSession.DEFAULT_INSTANCE.toByteArray();
  }
  
  @Override
  public final void start(long handle) {}
  
  @Override
  public final boolean stop(long handle)
  {
    return true;
  }
  
  @Override
  public final void waitUntilIdle(long handle) {}
}
