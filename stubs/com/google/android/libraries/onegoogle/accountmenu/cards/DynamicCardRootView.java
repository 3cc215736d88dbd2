// Stand-in for OneGoogle's DynamicCardRootView (the root view of an account-menu card, which carries the card's style and decorators).
package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

import unnamed.AbsentOptional;
import unnamed.ArrayItemList;
import unnamed.CardDecorator;
import unnamed.CardStyler;
import unnamed.OptionalValue;

/**
 * The root view of a dynamic card. i is the card's colour index (absent until the card is bound),
 * j the style now applied (absent for the default style), k whether the card has been styled
 * once; f() lists the card's decorators.
 */
public class DynamicCardRootView extends FrameLayout {
  public OptionalValue i = AbsentOptional.INSTANCE;
  public OptionalValue j = AbsentOptional.INSTANCE;
  public boolean k;
  private final ArrayItemList<CardDecorator> decorators = new ArrayItemList<>();

  public DynamicCardRootView(Context context) {
    super(context);
  }

  public DynamicCardRootView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** The card's decorators, in the order added. */
  public List f() {
    return decorators;
  }

  public void addDecorator(CardDecorator decorator) {
    decorators.add(decorator);
  }

  /** Applies the default style (no style of the card's own). */
  public void a(CardStyler styler) {
    if (i.isPresent()) {
      styler.applyStyle(this, (Integer) i.get(), null);
    }
  }

  /** Takes the current style off before another is applied; the styler repaints from scratch. */
  public void b(CardStyler styler) {
    setBackground(null);
  }
}
