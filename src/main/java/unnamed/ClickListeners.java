package unnamed;

import android.view.View;

/** Click listeners that need no state, shared by the binders that set them. */
public final class ClickListeners {

  /** The new-stack tile: posts the UnitEvent the stack screens open the new-stack dialog on. */
  public static final View.OnClickListener newStack = view -> EventBus.post(new UnitEvent(), view);

  /** The details explainer of the detail screen: a tap dismisses it. */
  public static final View.OnClickListener DETAILS_EXPLAINER = view -> view.setVisibility(View.GONE);

  /** The filing stack selection's "more stacks" button: posts a MoreStacksEvent. */
  public static final View.OnClickListener MORE_STACKS = view -> EventBus.post(new MoreStacksEvent(), view);

  /** The add-page tile of a page preview: posts the DocumentPreviewEvent the screens add a page on. */
  public static final View.OnClickListener ADD_PAGE = view -> EventBus.post(new DocumentPreviewEvent(), view);

  private ClickListeners() {}
}
