/*
 * Serves several unrelated roles, chosen by the constructor. container may be a listener list, a
 * non-empty list of candidate texts, a lock from ComponentHolder, a SparseIntArray cache or a
 * LabelGroup, and value holds the matching state. Each method casts container or value to the type
 * its own role expects, so calling a method from another role throws ClassCastException. In the
 * text role, fitTextToWidth picks a candidate string for a width, and resizeChipText works out
 * that width from a Chip's paddings.
 */
package unnamed;

import com.google.common.collect.Iterables;

import com.google.common.base.Preconditions;

import com.google.android.material.chip.ChipDrawable;

import com.google.common.collect.ImmutableList;

import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TextFitHelper {

    public final Object container;
    /**
     * Listener role: the current value. Text role: an OptionalValue of the last width fitted.
     * Account role: the active LockOwner, or null. Cache role: the CacheSource.
     */
    public Object value;

    public final void removeListener(ChangeListener listener) {
        ((CopyOnWriteArrayList) this.container).remove(listener);
    }

    public final void addListener(ChangeListener listener) {
        ((CopyOnWriteArrayList) this.container).add(listener);
    }

    /**
     * Listeners run only when ThreadChecks.equal reports a different value. The copy-on-write list
     * iterates over a snapshot, so listeners may be added or removed during notification without
     * affecting this pass.
     */
    public final void updateValue(Object newValue) {
        if (ThreadChecks.equal(newValue, this.value)) {
            return;
        }
        this.value = newValue;
        for (ChangeListener listener : (CopyOnWriteArrayList<ChangeListener>) this.container) {
            listener.onChanged();
        }
    }

    public final void resizeChipText(Chip chip, int chipWidth) {
        float totalPadding = getTotalHorizontalPadding(chip);
        ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
        // The text width is chipWidth minus the view paddings and margins, minus the chip
        // drawable's text start and end padding. Example: width 200, paddings of 40 and text
        // paddings of 8 and 8 leave 144 for text. Without a ChipDrawable, both text paddings count
        // as 0.
        fitTextToWidth(chip, chipWidth - (totalPadding + (chipDrawable != null ? chipDrawable.getTextStartPadding() : 0f) + (chipDrawable != null ? chipDrawable.getTextEndPadding() : 0f)));
    }

    /**
     * Sums the parent's left and right padding, the view's left and right margins and the view's
     * own left and right padding. The layout params must be MarginLayoutParams and the parent must
     * be a View.
     */
    public static int getTotalHorizontalPadding(TextView textView) {
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        View parent = (View) textView.getParent();
        return parent.getPaddingLeft()
                + parent.getPaddingRight()
                + marginLayoutParams.leftMargin
                + marginLayoutParams.rightMargin
                + textView.getPaddingLeft()
                + textView.getPaddingRight();
    }

    /** Shows the first candidate text that fits the width, or the last candidate if none does. */
    public final void fitTextToWidth(TextView textView, float suitableWidth) {
        String suitableText;
        // Refits only when the width differs from the cached one, so repeated layouts at the same
        // width do no measuring.
        if (!((OptionalValue) this.value).isPresent() || suitableWidth != ((Float) ((OptionalValue) this.value).get()).floatValue()) {
            this.value = OptionalValue.of(suitableWidth);
            // A zero or negative width skips measuring and shows the last candidate.
            if (suitableWidth <= 0f) {
                suitableText = (String) Iterables.getLast((Iterable) this.container);
            } else {
                TextPaint textPaint = textView.getPaint();
                int index = 0;
                while (true) {
                    // The last candidate is never measured; it is used when no earlier one fits,
                    // even if it overflows. Example: candidates X, Y and Z with width 100, where X
                    // measures 130 and Y measures 90, give Y.
                    if (index >= ((ImmutableList) this.container).size() - 1) {
                        suitableText = (String) Iterables.getLast((Iterable) this.container);
                        break;
                    }
                    if (textPaint.measureText((String) ((ImmutableList) this.container).get(index)) <= suitableWidth) {
                        suitableText = (String) ((ImmutableList) this.container).get(index);
                        break;
                    }
                    index++;
                }
            }
            // Sets text only when it changes, so an equal text is not set again.
            if (!suitableText.contentEquals(textView.getText())) {
                textView.setText(suitableText);
            }
        }
    }

    public TextFitHelper() {
        this.container = new CopyOnWriteArrayList();
    }

    public TextFitHelper(LabelGroup avatarLabelGroup) {
        this.container = avatarLabelGroup;
    }

    public TextFitHelper(ComponentHolder componentHolder, byte[] first, byte[] second, byte[] third) {
        this.container = componentHolder.newLock("FrameServerLock");
    }

    public TextFitHelper(CacheSource cacheSource) {
        this.container = new SparseIntArray();
        com.google.common.base.Preconditions.checkNotNull(cacheSource);
        this.value = cacheSource;
    }

    public TextFitHelper(ImmutableList iterator) {
        this.value = AbsentOptional.INSTANCE;
        // An empty candidate list is rejected, because fitting always falls back to the last
        // element.
        Preconditions.checkArgument(!iterator.isEmpty());
        this.container = iterator;
    }

    public TextFitHelper(Object obj) {
        this.container = new CopyOnWriteArrayList();
        this.value = obj;
    }

    /**
     * Logs and stores account only when it differs, by equals, from the current one. It is
     * synchronized with the other account-role methods, so reads and updates don't interleave.
     */
    public final synchronized void setActiveAccount(LockOwner account) {
        if (!account.equals(this.value)) {
            ComponentHolder uncaughtExceptionHandler = (ComponentHolder) this.container;
            String valueOf = String.valueOf(account);
            uncaughtExceptionHandler.log(valueOf.concat(" is now active."));
            this.value = account;
        }
    }

    public final synchronized void setActiveAccountIfChanged(LockOwner account) {
        if (!account.equals(this.value)) {
            ComponentHolder uncaughtExceptionHandler = (ComponentHolder) this.container;
            String valueOf = String.valueOf(account);
            uncaughtExceptionHandler.log(valueOf.concat(" is now active."));
            this.value = account;
        }
    }

    /**
     * Clears only when this exact instance is active, unlike isActive, which compares with equals.
     */
    public final synchronized void clearIfActive(LockOwner account) {
        if (this.value == account) {
            this.value = null;
        }
    }

    public final synchronized boolean isActive(LockOwner account) {
        return account.equals(this.value);
    }

    public final void clearCache() {
        ((SparseIntArray) this.container).clear();
    }

    /**
     * Returns -1 for an id that was never stored, and for any id after clearCache.
     */
    public final int getCachedValue(int id) {
        return ((SparseIntArray) this.container).get(id, -1);
    }
}
