/*
 * Each call event (start, message, close and ready) is wrapped in a task and handed to the
 * executor held in the call snapshot, so the listener method returns at once. Each task receives
 * this listener, so it can reach delegate and finished. When the callbacks run, and in what order,
 * depends on that executor.
 */
package unnamed;

/**
 * A listener which executes its callbacks on the executor provided in the call state.
 */
public final class ExecutorCallListener extends Validation {

  public final CallSnapshot channelState;
  public boolean finished = false;
  public final Validation delegate;

  public ExecutorCallListener(CallSnapshot channelState, Validation delegate,
      byte[] unused1, byte[] unused2, byte[] unused3) {
    this.channelState = channelState;
    this.delegate = delegate;
  }

  @Override
  public final void onStart(Registration hasStartedCall, Headers headers) {
    channelState.executor.execute(new StartTask(this, hasStartedCall, headers, 15));
  }

  @Override
  public final void onClose(Headers remoteInfo) {
    channelState.executor.execute(new CallbackTask(this, remoteInfo, 19));
  }

  @Override
  public final void onMessage(Object message) {
    channelState.executor.execute(new CallbackTask(this, message, 20));
  }

  @Override
  public final void onReady() {
    channelState.executor.execute(new ReadyTask(this, 5));
  }

}
