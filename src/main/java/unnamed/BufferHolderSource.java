/*
 * Supplies a BufferHolder to callers that need its shared data object.
 */
package unnamed;

public interface BufferHolderSource 
{
	BufferHolder getBufferHolder();
}
