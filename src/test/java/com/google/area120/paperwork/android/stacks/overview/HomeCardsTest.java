package com.google.area120.paperwork.android.stacks.overview;

import static com.google.area120.paperwork.android.main.Screens.idle;
import static com.google.area120.paperwork.android.main.Screens.skipIntroduction;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.google.area120.paperwork.android.R;
import com.google.area120.paperwork.android.main.MainActivity;
import com.google.area120.paperwork.android.stacks.ui.elements.StackElementsView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import unnamed.BiometricPromoData;
import unnamed.ComponentGenerated;
import unnamed.ComponentRoot;
import unnamed.Document;
import unnamed.DocumentStore;
import unnamed.ListenerHolder;
import unnamed.ProtoBuilder;

/**
 * With three saved documents on a device that can authenticate, the stacks overview ends with the
 * rating card; dismissed, it stays away (also on the next start) and the app lock card takes its
 * place, whose Turn on turns the lock on.
 */
@RunWith(RobolectricTestRunner.class)
public final class HomeCardsTest {

  @Test
  public void ratingCardThenAppLockCard() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
    biometrics.setCanAuthenticate(true);
    skipIntroduction();
    ComponentRoot root = saveDocuments(app, 3);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      View rating = lastCard(activity, R.id.star_rating_dismiss, true);
      assertNotNull(rating);
      rating.findViewById(R.id.star_rating_dismiss).performClick();
      assertNotNull(lastCard(activity, R.id.prompt_action, true));
    }
    // On the next start the rating card stays away; the app lock card's Turn on turns the lock on.
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      View lock = lastCard(activity, R.id.prompt_action, true);
      assertNotNull(lock);
      assertEquals(activity.getString(R.string.biometric_promo_title),
          ((TextView) lock.findViewById(R.id.prompt_title)).getText().toString());
      lock.findViewById(R.id.prompt_action).performClick();
      assertNull(lastCard(activity, R.id.prompt_action, false));
      ListenerHolder lockSetting = (ListenerHolder) root.activityBindings.biometricStoreProvider.get();
      assertTrue(((BiometricPromoData) lockSetting.getData().get(5, TimeUnit.SECONDS)).value);
    }
  }

  @Test
  public void highRatingOpensTheStorePageAndEndsThePrompt() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    skipIntroduction();
    saveDocuments(app, 1);
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    try (ActivityController<MainActivity> controller =
        Robolectric.buildActivity(MainActivity.class, launch).setup()) {
      FragmentActivity activity = controller.get();
      View rating = lastCard(activity, R.id.star_rating_stars, true);
      assertNotNull(rating);
      ((ViewGroup) rating.findViewById(R.id.star_rating_stars)).getChildAt(4).performClick();
      // The review stand-in has no review to give, so the store's page of the app opens.
      assertNull(lastCard(activity, R.id.star_rating_stars, false));
      Intent started = shadowOf(activity).getNextStartedActivity();
      while (started != null && started.getData() == null) {
        started = shadowOf(activity).getNextStartedActivity();
      }
      assertEquals("market://details?id=com.area120.paperwork", String.valueOf(started.getData()));
      assertEquals("com.android.vending", started.getPackage());
    }
  }

  /** Saves count documents through the app's document store; returns the app's component. */
  private static ComponentRoot saveDocuments(Application app, int count) throws Exception {
    ComponentRoot root = (ComponentRoot) ((ComponentGenerated) app).generatedComponent();
    DocumentStore store = (DocumentStore) root.localDocumentStoreProvider.get();
    for (int i = 0; i < count; i++) {
      ProtoBuilder builder = Document.defaultInstance.createBuilder();
      Document document = (Document) builder.instance;
      document.flags |= 7;
      document.author = "doc" + i;
      document.documentKey = "Letter " + i;
      document.subject = "letter" + i + ".pdf";
      document.ensureDocumentIdsIsMutable();
      document.documentIds.add("page" + i);
      store.metadataDao.saveDocument((Document) builder.build()).get(5, TimeUnit.SECONDS);
    }
    return root;
  }

  /**
   * The last row of the stacks overview, scrolled to, if it holds a view with the given id. Waits
   * a few seconds for such a row to show, or with shown false for it to go; null when none shows.
   */
  private static View lastCard(FragmentActivity activity, int id, boolean shown) throws Exception {
    for (int i = 0; i < 60; i++) {
      idle();
      StackElementsView list = activity.findViewById(R.id.stack_overview_elements);
      if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
        continue;
      }
      // Rows show at once, without the list's animations.
      list.setItemAnimator(null);
      list.scrollToPosition(list.getAdapter().getItemCount() - 1);
      list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
      list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
      View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
      if (last != null && (last.findViewById(id) != null) == shown) {
        return shown ? last : null;
      }
    }
    return shown ? null : activity.findViewById(id);
  }
}
