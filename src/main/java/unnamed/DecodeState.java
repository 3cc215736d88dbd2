package unnamed;

import com.bumptech.glide.gifdecoder.GifHeader;
import java.nio.ByteBuffer;

/**
 * The state of one GIF header parse, pooled and reused: the data being read, the block being read
 * (up to 256 bytes) and its length, and the header filled in so far.
 */
public final class DecodeState {
  public ByteBuffer buffer;
  public final byte[] block = new byte[256];
  public int blockLength;
  public GifHeader header;
}
