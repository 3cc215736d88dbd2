/*
 * Single-method source of a ClientLoggingReceiver, handed out through an interface.
 */
package unnamed;

public interface ReceiverProvider {
  public abstract ClientLoggingReceiver getReceiver();
}
