package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The flag values of one config package and what they came with (current, e.g. the snapshot's
 * metadata). process(name) gives a flag's value, or null for an unknown flag. matches(values,
 * with) tells whether new values are the ones held, and takes them in when they are not.
 */
final class ExperimentCore<I, O> {
    private Map<String, Outcome> values;
    public O current;

    private ExperimentCore(Map<String, Outcome> values, O current) {
        this.values = new HashMap<>(values);
        this.current = current;
    }

    @SuppressWarnings("unchecked")
    static <I, O> ExperimentCore<I, O> create(Map<String, Outcome> values, Object current) {
        return new ExperimentCore<>(values, (O) current);
    }

    @SuppressWarnings("unchecked")
    O process(I name) {
        return (O) values.get(name);
    }

    @SuppressWarnings("unchecked")
    boolean matches(Map<String, Outcome> newValues, I with) {
        boolean same = values.equals(newValues) && (current == null ? with == null : current.equals(with));
        if (!same) {
            values = new HashMap<>(newValues);
            current = (O) with;
        }
        return same;
    }
}
