package unnamed;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The date picker of a date key-value (KeyValueEditPeer.showDatePicker): the picked day, a UTC
 * midnight in milliseconds, is saved as the entry's value in the "MMM d, yyyy" form the picker
 * parses it back from.
 */
public final class DatePickedListener implements MaterialPickerOnPositiveButtonClickListener<Long> {
  private final KeyValueEditPeer peer;
  private final PageInfoProto keyValue;

  public DatePickedListener(KeyValueEditPeer peer, PageInfoProto keyValue) {
    this.peer = peer;
    this.keyValue = keyValue;
  }

  @Override
  public void onPositiveButtonClick(Long selection) {
    SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    peer.saveValue(keyValue, format.format(new Date(selection)));
  }
}
