package unnamed;

import androidx.fragment.app.DialogFragment;

import com.google.area120.paperwork.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.bionics.scanner.ui.ImeAwareEditText;

/**
 * Dialog box that allows the user to rename the PDF with the currently set name.
 */
public final class RenameFileFragment extends LegacyDialogFragment {

  /** Our own logger. */
  private static final Logger4 LOGGER =
      new Logger4(RenameFileFragment.class.getSimpleName(), "");

  /** The text being edited. */
  public ImeAwareEditText nameField;

  /** Confirmation button. */
  private Button confirmButton;

  /** Cancellation button. */
  private Button cancelButton;

  /** The initial text to show in the file name box. */
  public String initialName;

  /** The event bus. */
  public EventBus2 eventBus;

  /**
   * The name travels in the arguments so it survives re-creation; h() reads it back.
   */
  public static RenameFileFragment newInstance(String initialFileName) {
    // @formatter:off
    Bundle fArgs = new Bundle();
    fArgs.putString("pdfFileName", initialFileName);

    RenameFileFragment fragment = new RenameFileFragment();
    fragment.af(fArgs);
    return fragment;
    // @formatter:on
  }

  @Override
  public void h(Bundle savedInstanceState) {
    super.h(savedInstanceState);

    p(1, R.style.ScannerTheme_TrayDialog);

    // Assumes arguments were set, as newInstance() does; without them m is null here.
    initialName = getArguments().getString("pdfFileName");
  }

  @Override
  public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_rename_file, container, false);

    // Title text.
    TextView titleTextView = (TextView) rootView.findViewById(R.id.title);

    // EditText field for the PDF name.
    nameField = (ImeAwareEditText) rootView.findViewById(R.id.pdf_name_edit_text);

    confirmButton = (Button) rootView.findViewById(R.id.rename_confirm);
    cancelButton = (Button) rootView.findViewById(R.id.rename_cancel);

    // Add cancel/confirm buttons.
    confirmButton.setOnClickListener(new ClickHandler4(this, 2));
    // Codes 2 and 3 tell confirm and cancel apart in the shared handler.
    cancelButton.setOnClickListener(new ClickHandler4(this, 3));

    // Either restore editText value from previous state,
    // or populate it with current PDF name.
    String restoredNewName = (savedInstanceState != null)
        ? savedInstanceState.getString("newName")
        : null;
    // A saved edit takes precedence over the initial name, so re-creation keeps the user's typing.
    nameField.setText(
        (restoredNewName != null) ? restoredNewName : initialName);
    nameField.requestFocus();

    // Show the soft keyboard right away if the input method is active for the
    // field, otherwise mark the request as pending.
    InputMethodManager inputMethodManager =
        (InputMethodManager) nameField.getContext().getSystemService("input_method");
    // When the input method is active, the keyboard is shown now and any queued show is cancelled
    // so it is not shown twice; otherwise the field is flagged to show it later.
    if (inputMethodManager.isActive(nameField)) {
      nameField.pendingImeRestart = false;
      nameField.removeCallbacks(nameField.imeRestartTask);
      inputMethodManager.showSoftInput(nameField, 0);
    } else {
      nameField.pendingImeRestart = true;
    }

    return rootView;
  }

  @Override
  public void S(Bundle savedInstanceState) {
    super.S(savedInstanceState);

    eventBus = ((BindingProvider) D()).getBinding();
    eventBus.register(this);
  }

  @Override
  public void k(Bundle outState) {
    // Requires the view to exist, since nameField is read; the key must match the one read in J().
    super.k(outState);

    // Save the edited name so it can be restored.
    outState.putString("newName", nameField.getText().toString());
  }

  @Override
  public void W() {
    super.W();

    // Guarded so W() does not throw when S() never assigned the bus.
    if (eventBus != null) {
      eventBus.unregister(this);
    }
  }

}
