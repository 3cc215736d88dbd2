/*
 * Loads the given string through the held DialogHolder with the bound account and returns the
 * resulting future. Every switch id, including 0, makes the same call, so the id does not change
 * the result.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ClientFactory implements FlagLoader {
	private final int switchId;
	public final DialogHolder client;
	public final AccountProcessor account;

	@Override
	public final ListenableFuture load(String string) {
		switch (switchId) {
		case 0:
			return this.client.load(string, this.account);
		}
		return this.client.load(string, this.account);
	}

	public ClientFactory(DialogHolder dialogHolder, AccountProcessor accountProcessor, int n, byte[] arrby) {
		this.switchId = n;
		this.client = dialogHolder;
		this.account = accountProcessor;
	}
}
