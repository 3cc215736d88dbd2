package unnamed;

import javax.inject.Provider;

/**
 * Decides whether a metric event is sent and gives the recorders to flush before it is:
 * enabledCheck tells whether sending is on, recorderProvider gives the counter and timer recorders.
 */
public class ConfigGate {
    /** Whether sending is on, for an optional subject (null: in general). */
    public interface EnabledCheck {
        boolean isEnabled(Object subject);
    }

    public final EnabledCheck enabledCheck;
    public final Provider recorderProvider;

    public ConfigGate(EnabledCheck enabledCheck, Provider recorderProvider) {
        this.enabledCheck = enabledCheck;
        this.recorderProvider = recorderProvider;
    }
}
