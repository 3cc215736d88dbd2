/*
 * Holds the takeout dialog's state and collaborators, and renders a mode onto the dialog views.
 * takeoutMode starts at 1; TakeoutClickListener sets 2, TakeoutCallback sets 3 on failure, and the
 * fragment saves and restores it. applyState is static and takes every view it touches, so the
 * click listener, the callback and onCreateDialog can each call it with views they looked up
 * themselves.
 */
package unnamed;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class TakeoutDialogFragmentPeer {
    /**
     * Logger keyed by this class path; TakeoutCallback logs failures through it.
     */
    public static final Logger5 LOGGER = Logger5.forName("com/google/area120/paperwork/android/drive/takeout/TakeoutDialogFragmentPeer");
    public final TakeoutDialogFragment fragment;
    public final AccountContentClient executorB;
    public final AppHelper dialogRunner;
    public final FutureCallback callback;
    public final AccountContentClient executorA;
    public final FuturesMixin sequencer;
    /**
     * Valid values are 1, 2 or 3; a value of 0 makes applyState and onSaveInstanceState throw.
     */
    public int takeoutMode;

    /**
     * The three byte-array parameters are neither stored nor read.
     */
    public TakeoutDialogFragmentPeer(TakeoutDialogFragment fragment, FuturesMixin sequencer, AccountContentClient executorA, AppHelper dialogRunner, AccountContentClient executorB, byte[] reservedA, byte[] reservedB, byte[] reservedC) {
        this.takeoutMode = 1;
        this.fragment = fragment;
        this.sequencer = sequencer;
        this.executorA = executorA;
        this.dialogRunner = dialogRunner;
        this.executorB = executorB;
        // The callback keeps a reference to this peer so it can set takeoutMode.
        this.callback = new TakeoutCallback(this, fragment);
    }

    public static void applyState(int takeoutMode, TextView takeoutTitle, View takeoutProgressBar, MaterialButton takeoutSubmit, View takeoutSuccess, TextView takeoutBody) {
        int i;
        Context context = takeoutTitle.getContext();
        // Mode 0 throws a NullPointerException before any view changes.
        if (takeoutMode == 0) {
            throw null;
        }
        // Modes 1 and 3 set the title, a tinted top icon and the body text. Mode 2 sets the title
        // and clears every compound drawable but leaves the body text as it was. Any other value
        // changes no text.
        switch (takeoutMode) {
            case 1: {
                takeoutTitle.setText(R.string.takeout_ready_title);
                IconBuilder icon = IconBuilder.from(context, R.drawable.quantum_gm_ic_archive_vd_theme_24);
                icon.setTint(ViewUtils2.getThemeAttrValue(takeoutTitle, R.attr.colorPrimary));
                icon.setSize(R.dimen.thumbnail_size, R.dimen.thumbnail_size);
                takeoutTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon.build(), null, null);
                takeoutBody.setText(R.string.takeout_ready_body);
                break;
            }
            case 2:
                takeoutTitle.setText(R.string.takeout_success_title);
                takeoutTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                break;
            case 3: {
                takeoutTitle.setText(R.string.takeout_error_title);
                IconBuilder icon = IconBuilder.from(context, R.drawable.quantum_gm_ic_error_outline_vd_theme_24);
                icon.setTint(ViewUtils2.getThemeAttrValue(takeoutTitle, R.attr.accentColor));
                icon.setSize(R.dimen.thumbnail_size, R.dimen.thumbnail_size);
                takeoutTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, icon.build(), null, null);
                takeoutBody.setText(R.string.takeout_error_body);
                break;
            }
            default:
                break;
        }
        // Example: mode 2 gives 8 (View.GONE) for the body and progress views and 0 (View.VISIBLE)
        // for the success view, and modes 1 and 3 reverse that. The button shows the try-again
        // text only in mode 3.
        if (takeoutMode == 2) {
            i = 8;
        } else {
            i = 0;
        }
        takeoutBody.setVisibility(i);
        takeoutSuccess.setVisibility(takeoutMode == 2 ? 0 : 8);
        takeoutProgressBar.setVisibility(i);
        takeoutSubmit.setText(takeoutMode == 3 ? R.string.takeout_try_again : R.string.takeout_submit);
    }
}
