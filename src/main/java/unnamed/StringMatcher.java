package unnamed;

import java.util.function.Predicate;

/**
 * Matches list entries against a string, by kind. Kind 16 keeps the labels of a LabelList whose
 * name differs from the string, so filtering with it removes the label of that name.
 */
public final class StringMatcher implements Predicate {
    private final String value;
    private final int kind;

    public StringMatcher(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object entry) {
        switch (kind) {
            case 16:
                return !value.equals(nameOf(entry));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    /** A label is a message with a public name field; a plain string is its own name. */
    private static String nameOf(Object label) {
        if (label instanceof String) {
            return (String) label;
        }
        try {
            return String.valueOf(label.getClass().getField("name").get(label));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a label: " + label, e);
        }
    }
}
