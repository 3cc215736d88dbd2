package com.google.area120.paperwork.android.saveddocuments.detail;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.android.material.chip.Chip;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.main.ServerFolder;
import com.google.area120.paperwork.android.main.SharedImages;
import java.util.concurrent.TimeUnit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import unnamed.Document;
import unnamed.DocumentStore;
import unnamed.OptionalValue;
import unnamed.PageEntry;
import unnamed.ProtoBuilder;

/**
 * A saved document's detail screen shows the organisations its tags name as chips; removing one
 * takes the tag off the document and offers Undo, which puts it back.
 */
@RunWith(RobolectricTestRunner.class)
public final class OrganizationTagsTest {
  @Rule public final TemporaryFolder otherApp = new TemporaryFolder();
  @Rule public final ServerFolder server = new ServerFolder();

  @Test
  public void removingAnOrganizationShowsUndoWhichPutsItBack() throws Exception {
    try (ActivityController<MainActivity> controller = SharedImages.openDetail(otherApp.getRoot())) {
      FragmentActivity activity = controller.get();
      DocumentStore store = (DocumentStore) SharedImages.root().localDocumentStoreProvider.get();
      String id = ((Document) SharedImages.storedDocuments().get(0)).author;
      // The document carries an organisation tag (tag type 3), as the store writes one.
      ProtoBuilder tag = PageEntry.defaultInstance.newBuilder();
      tag.copyOnWrite();
      ((PageEntry) tag.instance).pageId = "organization:acme";
      ((PageEntry) tag.instance).imagePath = "Acme Water";
      ((PageEntry) tag.instance).rotation = 3;
      ((PageEntry) tag.instance).pageNumber = 11;
      store.savePage(id, (PageEntry) tag.build());

      Chip chip = organization(activity, "Acme Water");
      assertNotNull(chip);
      chip.performCloseIconClick();
      for (int i = 0; i < 100 && hasOrganization(store, id); i++) {
        idle();
      }
      assertTrue(!hasOrganization(store, id));
      // The message says so, with Undo, once the message shown before (the Play services one, as
      // there are none here) has made way.
      View message = null;
      for (int i = 0; i < 20 && message == null; i++) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        message = withText(activity.getWindow().getDecorView(), activity.getString(R.string.tag_removed));
      }
      assertNotNull(message);
      TextView undo = ((View) message.getParent()).findViewById(com.google.android.material.R.id.snackbar_action);
      assertEquals(activity.getString(R.string.undo), undo.getText().toString());

      // Undo puts the tag back, and its chip shows again.
      undo.performClick();
      for (int i = 0; i < 100 && !hasOrganization(store, id); i++) {
        idle();
      }
      assertTrue(hasOrganization(store, id));
      assertNotNull(organization(activity, "Acme Water"));
    }
  }

  /** The text view among view's descendants that shows text. */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static boolean hasOrganization(DocumentStore store, String id) throws Exception {
    Document document = (Document) ((OptionalValue) store.metadataDao.exportDocument(id).get(5, TimeUnit.SECONDS)).get();
    return document.pages.stream().anyMatch(tag -> "organization:acme".equals(((PageEntry) tag).pageId));
  }

  /** The chip of the detail screen's organisations showing name, once it shows. */
  private static Chip organization(FragmentActivity activity, String name) throws Exception {
    for (int i = 0; i < 100; i++) {
      idle();
      ViewGroup chips = activity.findViewById(R.id.stack_detail_organizations);
      for (int j = 0; chips != null && j < chips.getChildCount(); j++) {
        if (chips.getChildAt(j) instanceof Chip && name.contentEquals(((Chip) chips.getChildAt(j)).getText())) {
          return (Chip) chips.getChildAt(j);
        }
      }
    }
    return null;
  }
}
