/*
 * Holds one untyped data object whose runtime type is chosen by the constructor. Each accessor
 * casts it to a single type: a lazily filled array of four PointF, a list of ByteBuffers, an
 * AtomicLong counter, a ByteBuffer, or a recycler adapter for stack selection. Calling an accessor
 * that doesn't match the constructor used throws ClassCastException.
 */
package unnamed;

import com.google.common.base.Preconditions;

import android.graphics.PointF;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.area120.paperwork.android.stacks.file.FilingStackSelectionView;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class BufferHolder 
{
	public final Object data;
	
	public BufferHolder(final ConfigReader o) {
		this.data = o;
	}
	
	public BufferHolder(final DelegateProvider o) {
		this.data = o;
	}
	
	/**
	 * The array argument only selects this overload; data starts as an empty list for addBuffer.
	 */
	public BufferHolder(final byte[] array) {
		this.data = new ArrayList();
	}

    /**
     * Builds the stack selection grid: an adapter with stable ids keyed by TransformFunction.OP_9,
     * laid out four columns wide, plus a wrapped click listener for more stacks.
     */
    public BufferHolder(ThumbnailLoader thumbnailLoader, AppHelper appHelper, FilingStackSelectionView stackSelectionView, byte[] unused) {
        StackItemAdapter2 adapter = new StackItemAdapter2(thumbnailLoader, appHelper, null);
        RecyclerView list = (RecyclerView) stackSelectionView.findViewById(2131428230);
        AdapterBuilder builder = RecyclerAdapter.builder();
        builder.addBinder(adapter);
        builder.setKeyFunction(TransformFunction.OP_9);
        builder.diffPolicy = Layouts.defaultConfig();
        this.data = builder.build();
	((RecyclerView.Adapter)this.data).setHasStableIds(true);
	list.setAdapter((RecyclerView.Adapter)this.data);
    list.getContext();
	list.setLayoutManager(new GridLayoutManager(list.getContext(), 4));
	stackSelectionView.findViewById(2131427891).setOnClickListener(appHelper.wrapClickListener(ClickListeners.MORE_STACKS, "Click more stacks"));
    }

    public BufferHolder(char[] unused) {
	this.data = new AtomicLong();
    }

    public BufferHolder(Object data) {
	this.data = data;
    }

    public BufferHolder(ByteBuffer buffer) {
	// Rejects a null buffer at construction rather than at first use.
	Preconditions.checkNotNull(buffer, "buffer");
	this.data = buffer;
    }

    public BufferHolder() {
	this.data = new PointF[4];
    }
	
	/**
	 * Creates the point at index n on first request and returns that same instance afterwards; n
	 * must be 0 to 3.
	 */
	public final PointF getPoint(final int n) {
		if (((PointF[])this.data)[n] == null) {
			((PointF[])this.data)[n] = new PointF();
		}
		return ((PointF[])this.data)[n];
	}
	
	/**
	 * Appends unless that very instance is already last, so adding A, A, B, A gives [A, B, A].
	 */
	public final void addBuffer(final ByteBuffer byteBuffer) {
		if (((List)this.data).isEmpty() || ((List)this.data).get(((List)this.data).size() - 1) != byteBuffer) {
			((List)this.data).add(byteBuffer);
		}
	}
	
	/**
	 * Adds n atomically and returns the new total; adding 5 then 3 returns 5 and then 8.
	 */
	public final long advance(final long n) {
		return ((AtomicLong)this.data).addAndGet(n);
	}
	
	public final int position2() {
		return ((ByteBuffer)this.data).position();
	}
	
	public final int remaining2() {
		return ((ByteBuffer)this.data).remaining();
	}
	
	public final void putBytes(final byte[] array, final int n, final int n2) {
		((ByteBuffer)this.data).put(array, n, n2);
	}
}
