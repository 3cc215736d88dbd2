package unnamed;

import androidx.appcompat.view.SupportMenuInflater;

import androidx.fragment.app.Fragment;

import com.google.area120.paperwork.android.R;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.bionics.scanner.rectifier.ImageEnhancement;
import com.google.bionics.scanner.ui.DocumentPageView;

/**
 * A fragment that displays a single page of the document with its enhancement
 * applied, a toolbar of page actions and a popup menu to pick an enhancement.
 */
public final class EnhancementFragment extends LegacyFragment {

  /** Event bus for subscribing to events. */
  public EventBus2 eventBus;

  /** The view displaying the page. */
  private DocumentPageView pageView;

  /** Overlay menu button. */
  private ImageView menuButton;

  /** Delete page button. */
  private ImageView deleteButton;

  /** Enhancement popup menu and its item selection listener. */
  public EventHost popupMenu;

  /** The enhancement method displayed by this page. */
  private ImageEnhancement.Method enhancementMethod;

  /** The page index to show in the UI. */
  public int pageIndex;

  /** Whether the page toolbar is shown. */
  private boolean uiRefresh;

  /**
   * Sets the menu's selected item to reflect the current enhancement.
   */
  private void updateMenuChecks() {
    // Checks the first item whose id maps to the current method; the loop stops at that match.
    Menu preferenceMenu = (Menu) popupMenu.queue;
    MenuItem selectedMenuItem = null;
    for (int i = 0; i < preferenceMenu.size(); ++i) {
      MenuItem menuItem = preferenceMenu.getItem(i);
      if (enhancementMethod == ImageEnhancement.methodFromId(menuItem.getItemId())) {
        selectedMenuItem = menuItem;
        break;
      }
    }
    // If no item maps to the current method, the menu's check state is left as it was.
    if (selectedMenuItem != null) {
      selectedMenuItem.setChecked(true);
    }
  }

  /**
   * Reads the page index, toolbar flag and enhancement from the saved state, or else from the
   * arguments, so they must be set before this runs.
   */
  @Override
  public void h(Bundle savedInstanceState) {
    super.h(savedInstanceState);
    Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
    // Without arguments the page is 0, the toolbar is hidden and the enhancement is NONE.
    pageIndex = args != null ? args.getInt("pageIndex") : 0;
    uiRefresh = args != null && args.getBoolean("uiRefresh");
    enhancementMethod = args != null
        ? (ImageEnhancement.Method) args.getSerializable("enhancement")
        : ImageEnhancement.Method.NONE;
  }

  @Override
  public View J(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_enhancement, null);

    pageView = (DocumentPageView) rootView.findViewById(R.id.sample_image);
    // The index must be assigned before invalidate() so the next draw uses this page.
    pageView.pageIndex = pageIndex;
    pageView.invalidate(); // pick up new pageIndex

    View toolbar = rootView.findViewById(R.id.pager_toolbar);
    // The toolbar is shown only when uiRefresh is set; the buttons are wired either way.
    toolbar.setVisibility(uiRefresh ? View.VISIBLE : View.GONE);
    View refreshImageButton = toolbar.findViewById(R.id.refresh_image_button);
    // The integer selects which action the shared listener runs, so each button needs its own
    // code.
    refreshImageButton.setOnClickListener(new ActionClickListener(this, 18));
    menuButton = (ImageView) toolbar.findViewById(R.id.show_enhancement_menu_button);
    menuButton.setOnClickListener(new ActionClickListener(this, 19));
    View undoChangesButton = toolbar.findViewById(R.id.undo_changes_button);
    undoChangesButton.setOnClickListener(new ActionClickListener(this, 20));
    View rotatePageLeftButton = toolbar.findViewById(R.id.rotate_page_left);
    rotatePageLeftButton.setOnClickListener(new ClickHandler4(this, 1));
    deleteButton = (ImageView) toolbar.findViewById(R.id.show_delete_page_view);
    deleteButton.setOnClickListener(new ClickHandler4(this, 0));

    // Initialize popup menu.
    popupMenu = new EventHost(D(), menuButton);
    // The menu must be inflated before updateMenuChecks(), which walks its items.
    new SupportMenuInflater((Context) popupMenu.engine).inflate(R.menu.enhancement, (Menu) popupMenu.queue);
    updateMenuChecks();

    popupMenu.result = new WrapperHelper(this);

    return rootView;
  }

  @Override
  public void k(Bundle outState) {
    // Keys must match the ones read back in h().
    outState.putInt("pageIndex", pageIndex);
    outState.putBoolean("uiRefresh", uiRefresh);
    outState.putSerializable("enhancement", enhancementMethod);
  }

  @Override
  public void S(Bundle savedInstanceState) {
    super.S(savedInstanceState);

    // The host activity must implement BindingProvider. Registering here is paired with
    // unregistering in W().
    eventBus = ((BindingProvider) D()).getBinding();
    eventBus.register(this);
  }

  @Override
  public void W() {
    super.W();

    // Relies on S() having assigned eventBus.
    eventBus.unregister(this);
  }

  // EventBus subscribers.
  @SubscribeEvent
  public void onPageChanged(TaggedValue pageChangedEvent) {
    // Every page fragment receives every event; only the one showing this index redraws and takes
    // the new method.
    if (pageChangedEvent.kind == pageIndex) {
      pageView.invalidate();
      enhancementMethod = (ImageEnhancement.Method) pageChangedEvent.value;
      updateMenuChecks();
    }
  }

  @SubscribeEvent
  public void onShowDeletePageRequest(DeviceUtils e) {
    // Applied by every registered page fragment, not only the visible one.
    deleteButton.setVisibility(e.enabled ? View.VISIBLE : View.GONE);
  }

}
