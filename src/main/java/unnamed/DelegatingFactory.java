/*
 * Loads by passing the string to the tracer's traceLoad and returning its future. The switch id is
 * stored, but both branches make the same call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class DelegatingFactory implements FlagLoader {
	private final int switchId;
	public final Tracer delegate;

	@Override
	public final ListenableFuture load(String string) {
		switch (switchId) {
		case 0:
			return this.delegate.traceLoad(string);
		}
		return this.delegate.traceLoad(string);
	}

	public DelegatingFactory(Tracer tracer, int n, byte[] arrby, byte[] arrby2, byte[] arrby3, byte[] arrby4,
			byte[] arrby5) {
		this.switchId = n;
		this.delegate = tracer;
	}
}
