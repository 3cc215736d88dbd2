/*
 * List element for a stack tile, holding the stack's display info and its click listener; its key
 * is the stack's display name, while equality and hashing use both fields.
 */
package unnamed;

import android.view.View;

public final class StackButtonElement implements ListElement {

  public final StackUiInfo stack;
  public final View.OnClickListener onClickListener;

  public StackButtonElement(StackUiInfo stack, View.OnClickListener onClickListener) {
    this.stack = stack;
    this.onClickListener = onClickListener;
  }

  @Override public final String getKey() {
    // Two stacks with the same display name get the same key even if other fields differ.
    return stack.displayName;
  }

  @Override public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof StackButtonElement)) return false;
    StackButtonElement rhs = (StackButtonElement) other;
    if (!Checks.areEqual(stack, rhs.stack)) return false;
    if (!Checks.areEqual(onClickListener, rhs.onClickListener)) return false;
    return true;
  }

  @Override public final int hashCode() {
    // A null stack makes this throw, unlike the listener, which contributes 0 when null.
    int result = stack.hashCode();
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    return result;
  }

  @Override public final String toString() {
    return "StackButton(stack=" + stack + ", onClickListener=" + onClickListener + ")";
  }
}
