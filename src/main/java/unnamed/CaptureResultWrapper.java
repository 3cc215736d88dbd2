/*
 * Wraps a CaptureResult and caches each key's value on first read, so later lookups of that key
 * from any thread return the same fetched value. Per-key ResultCell objects are created with
 * double-checked locking on the cache map. Each cell's value is filled with double-checked locking
 * on the cell itself.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Wrapper around the results from a capture session. */
public class CaptureResultWrapper implements CaptureResultReader {
  public final CaptureResult result;
  /**
   * Maps CaptureResult.Key to ResultCell; a ConcurrentHashMap lets the first get run without a
   * lock.
   */
  private final Map cache;

  public CaptureResultWrapper(CaptureResult specificMetadata) {
    this.result = specificMetadata;
    this.cache = new ConcurrentHashMap();
  }

  public final long getFrameNumber() {
    return this.result.getFrameNumber();
  }

  /** Reads a key from the result once and caches the value per key. */
  @Override
  public final Object getValue(CaptureResult.Key key) {
    ResultCell cell = (ResultCell) this.cache.get(key);
    if (cell == null) {
      synchronized (this.cache) {
        cell = (ResultCell) this.cache.get(key);
        if (cell == null) {
          cell = new ResultCell(this.result, key);
          this.cache.put(key, cell);
        }
      }
    }

    Object value = cell.value;
    // The UNSET sentinel tells "not read yet" apart from null, so a key missing from the result is
    // cached as null and is not fetched again.
    if (value == ResultCell.UNSET) {
      synchronized (cell) {
        value = cell.value;
        if (value == ResultCell.UNSET) {
          value = cell.result.get(cell.key);
          cell.value = value;
        }
      }
    }

    return value;
  }
}
