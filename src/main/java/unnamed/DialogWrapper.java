package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads flags that belong to no account through a flag client (kind 0). */
public final class DialogWrapper implements FlagLoader {
  private final DialogHolder client;
  private final int kind;

  public DialogWrapper(DialogHolder client, int kind, byte[] unused) {
    this.client = client;
    this.kind = kind;
  }

  @Override
  public final ListenableFuture load(String name) {
    return this.client.load(name, null);
  }
}
