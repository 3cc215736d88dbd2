package unnamed;

import java.util.Objects;

/**
 * One account known to the app: its id, its info (type and name, from the stored accounts proto)
 * and its state (2 = enabled, the only state an account can be selected in). Some callers read the
 * id and the info under other field names; they hold the same values.
 */
public final class AccountRecord {
    public final AccountProcessor processor;
    public final AccountProcessor accountId;
    public final AccountProcessor account;
    public final AuthConstants info;
    public final AuthConstants constants;
    public final AuthConstants details;
    public final AuthConstants data;
    public final int status;
    public final int state;

    public AccountRecord(AccountProcessor processor, AuthConstants info, int state) {
        this.processor = processor;
        this.accountId = processor;
        this.account = processor;
        this.info = info;
        this.constants = info;
        this.details = info;
        this.data = info;
        this.status = state;
        this.state = state;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AccountRecord)) {
            return false;
        }
        AccountRecord other = (AccountRecord) o;
        return processor.equals(other.processor) && info.equals(other.info) && state == other.state;
    }

    @Override
    public int hashCode() {
        return Objects.hash(processor, info, state);
    }

    @Override
    public String toString() {
        return "AccountRecord{id=" + processor + ", type=" + info.type + ", state=" + state + "}";
    }
}
