/*
 * Immutable event holding an edit-mode number that getValue returns; equality compares it with any
 * IntProvider's value, and toString prints it through ProtoUtil.enumNumberName.
 */
package unnamed;

final class EditModeSelectedEvent extends IntProvider {
    private final int editMode;

    public EditModeSelectedEvent(int editMode) {
        this.editMode = editMode;
    }

    @Override
    public final int getValue() {
        return this.editMode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntProvider)) {
            return false;
        }
        return this.editMode == ((IntProvider) obj).getValue();
    }

    @Override
    public final int hashCode() {
        int editMode = this.editMode;
        // The mode is passed through ProtoUtil.requireNonZero before it is mixed with 1000003.
        ProtoUtil.requireNonZero(editMode);
        return editMode ^ 1000003;
    }

    @Override
    public final String toString() {
        String enumNumberName = ProtoUtil.enumNumberName(this.editMode);
        // 32 is the 31-character prefix plus the closing brace.
        StringBuilder sb = new StringBuilder(enumNumberName.length() + 32);
        sb.append("EditModeSelectedEvent{editMode=");
        sb.append(enumNumberName);
        sb.append("}");
        return sb.toString();
    }
}
