/*
 * Declares the operations a decoder offers: four initializers that return long values; start, stop
 * and waitUntilIdle, each taking one long; and processBitmap, which takes two longs, a Bitmap and
 * four ints and returns a byte array.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract interface NativeDecoder
{
  public abstract long initialize(byte[] data, long firstHandle, long secondHandle, long thirdHandle, long fourthHandle);
  
  public abstract long initializeFrameBufferReleaseCallback(long handle);
  
  public abstract long initializeFrameManager();
  
  public abstract long initializeResultsCallback();
  
  public abstract byte[] processBitmap(long firstHandle, long secondHandle, Bitmap bitmap, int firstValue, int secondValue, int thirdValue, int fourthValue);
  
  public abstract void start(long handle);
  
  public abstract boolean stop(long handle);
  
  public abstract void waitUntilIdle(long handle);
}
