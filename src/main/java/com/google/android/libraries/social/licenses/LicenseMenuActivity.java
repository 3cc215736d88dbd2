/*
 * Builds the licenses screen in code, with no layout file: onCreate sets the title, turns each
 * LICENSES pair into one two-line string and shows the strings in a plain ListView through an
 * ArrayAdapter.
 */
package com.google.android.libraries.social.licenses;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.area120.paperwork.android.R;

/**
 * The open-source licenses screen: one row per library the app is built with, naming its
 * license.
 */
public class LicenseMenuActivity extends AppCompatActivity {
  /** Library, then its license. */
  static final String[][] LICENSES = {
    {"AndroidX (AppCompat, Fragment, Lifecycle, Navigation, RecyclerView, Preference, WorkManager and others)", "Apache License 2.0"},
    {"Material Components for Android", "Apache License 2.0"},
    {"FlexboxLayout", "Apache License 2.0"},
    {"Glide", "BSD, part MIT and Apache License 2.0"},
    {"Guava", "Apache License 2.0"},
    {"Kotlin standard library and kotlinx.coroutines", "Apache License 2.0"},
    {"OpenCV", "Apache License 2.0"},
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setTitle(R.string.licenses);
    String[] rows = new String[LICENSES.length];
    for (int i = 0; i < LICENSES.length; i++) {
      // The library goes on the first line and its license on the second, so {"Guava", "Apache
      // License 2.0"} becomes "Guava\nApache License 2.0"; each entry needs both strings.
      rows[i] = LICENSES[i][0] + "\n" + LICENSES[i][1];
    }
    ListView list = new ListView(this);
    // simple_list_item_1 is a single TextView, which shows the newline as a second line in the
    // row.
    list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    setContentView(list);
  }
}
