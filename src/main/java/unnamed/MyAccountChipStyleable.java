package unnamed;

import com.google.area120.paperwork.android.R;

/** The styleable of MyAccountChip: index 0 is the chip background colour (a colour or a colour list). */
public final class MyAccountChipStyleable {
  public static final int[] ATTRS = {R.attr.chipBackgroundColor};

  private MyAccountChipStyleable() {}
}
