package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import com.google.android.material.textfield.TextInputLayout;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/**
 * Checks a typed date against dateFormat as the user types. A valid date goes to onValidDate at
 * once; an invalid one shows the format error on inputLayout after a second without typing
 * (DispatchRunnable2 kind 7), then afterErrorShown() runs.
 */
public class DateInputChecker implements TextWatcher {
    private static final long ERROR_DELAY_MS = 1000L;

    public final TextInputLayout inputLayout;
    public final DateFormat dateFormat;
    private final String pattern;
    private final Runnable showError;

    public DateInputChecker(String pattern, DateFormat dateFormat, TextInputLayout inputLayout) {
        this.pattern = pattern;
        this.dateFormat = dateFormat;
        this.inputLayout = inputLayout;
        this.showError = new DispatchRunnable2(this, pattern, 7);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        inputLayout.removeCallbacks(showError);
        inputLayout.setError(null);
        onValidDate(null);
        if (s.toString().trim().isEmpty()) {
            return;
        }
        try {
            Date date = dateFormat.parse(s.toString());
            onValidDate(date.getTime());
        } catch (ParseException e) {
            inputLayout.postDelayed(showError, ERROR_DELAY_MS);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /** A valid date was typed (its time in millis), or the field was cleared (null). */
    protected void onValidDate(Long selection) {
    }

    /** The format error has just been shown. */
    public void afterErrorShown() {
    }
}
