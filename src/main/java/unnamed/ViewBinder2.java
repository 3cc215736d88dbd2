/*
 * Routes one observed value to one UI target, chosen by the bindingKind given at construction.
 * Each constructor stores a target of a different holder type. onChanged casts both the target and
 * the value according to bindingKind, so a kind must be paired with the target type its case
 * expects, or a ClassCastException follows. Kinds 0 to 2 handle a clickable card, an account list
 * adapter and a card updater. Kinds 3 to 6 bind a CardHeaderViewHolder, kind 7 an
 * AccountIconViewHolder, and kind 8 onward a PrimaryHeaderViewHolder. Any kind above 17 is treated
 * as the secondary action binding.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.recyclerview.widget.RecyclerView;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.onegoogle.accountmenu.cards.DynamicCardRootView;

import java.util.List;

public final class ViewBinder2 implements ValueObserver{
    /**
     * Selects the case in onChanged; it is fixed for the life of the binder.
     */
    private final int bindingKind;
    /**
     * Declared as Object because the six constructors accept unrelated types; onChanged casts it
     * back per kind.
     */
    public final Object target;

    public ViewBinder2(AccountListAdapter target, int bindingKind) { this.target = target; this.bindingKind = bindingKind; }
    public ViewBinder2(UploadCardModel target, int bindingKind) { this.target = target; this.bindingKind = bindingKind;}
    public ViewBinder2(CardUpdater target, int bindingKind) { this.target = target; this.bindingKind = bindingKind;}
    public ViewBinder2(CardHeaderViewHolder target, int bindingKind) { this.target = target; this.bindingKind = bindingKind; }
    public ViewBinder2(AccountIconViewHolder target, int bindingKind) { this.target = target; this.bindingKind = bindingKind; }
    public ViewBinder2(PrimaryHeaderViewHolder target, int bindingKind) { this.target = target; this.bindingKind = bindingKind; }

    @Override
    public final void onChanged(Object value) {
        Object target = this.target;
        switch (this.bindingKind) {
            case 0:
                ((ClickableCard) target).setCardClickListener((View.OnClickListener) value);
                break;
				case 1: {
					ImmutableList models = (ImmutableList) value;
					// Kind 1 must run on the main thread because it changes the adapter's items
					// and dispatches updates to the RecyclerView.
					ThreadChecks.checkMainThread();
					AccountListAdapter adapter1 = (AccountListAdapter) target;
					// The diff is computed while the adapter still holds its old items, and its
					// result is dispatched only after extraItems holds the new list.
					DiffComputer computer = MyersDiff.diff(new AccountDiffCallback(adapter1, models));
					adapter1.extraItems = models;
					computer.buildScript((RecyclerView.Adapter) target);
					break;
				}
				case 2:
					((CardUpdater) target).update();
					break;
				case 3: {
					CardHeaderViewHolder headerViewHolder = (CardHeaderViewHolder) target;
					OptionalValue optional = (OptionalValue) value;
					// A new ClickForwarder holding this optional replaces the root view's listener
					// on every update, even when the optional is absent.
					headerViewHolder.rootView.setOnClickListener(new ClickForwarder(headerViewHolder, optional, 3));
					break;
				}
				case 4: {
					OptionalValue optional = (OptionalValue) value;
					// An absent description leaves the previous one in place rather than clearing
					// it.
					if (optional.isPresent()) {
						((CardHeaderViewHolder) target).rootView.setContentDescription((CharSequence) optional.get());
					}
					break;
				}
				case 5: {
					OptionalValue style = (OptionalValue) value;
					CardHeaderViewHolder headerViewHolder = (CardHeaderViewHolder) target;
					DynamicCardRootView rootView = headerViewHolder.rootView;
					CardStyler styler = headerViewHolder.styler;
					// Restyling happens only when the root view's k is set, its i is present and
					// the new style differs from its stored j; otherwise the update is ignored.
					if (rootView.k && rootView.i.isPresent() && !rootView.j.equals(style)) {
						rootView.j = style;
						// Decorators hear about removal before the change and about application
						// after it. The decorator list is fetched again after restyling rather
						// than reused.
						List decorators = rootView.f();
						int count = ((ArrayItemList) decorators).size;
						for (int index = 0; index < count; index++) {
							((CardDecorator) decorators.get(index)).onStyleRemoved(styler);
						}
						rootView.b(styler);
						// A present style is applied with the root view's stored i value; an
						// absent one falls back to calling a(styler).
						if (style.isPresent()) {
							styler.applyStyle(rootView, (Integer) rootView.i.get(), (ComponentHolder) style.get());
						} else {
							rootView.a(styler);
						}
						List decoratorsAfter = rootView.f();
						int countAfter = ((ArrayItemList) decoratorsAfter).size;
						for (int index = 0; index < countAfter; index++) {
							((CardDecorator) decoratorsAfter.get(index)).onStyleApplied(styler);
						}
						rootView.k = true;
					}
					break;
				}
				case 6: {
					Boolean loaded = (Boolean) value;
					CardHeaderViewHolder headerViewHolder1 = (CardHeaderViewHolder) target;
					// Loaded shows the content and hides the placeholder, and not loaded does the
					// reverse (0 is VISIBLE, 8 is GONE).
					headerViewHolder1.contentView.setVisibility(true != loaded.booleanValue() ? 8 : 0);
					headerViewHolder1.placeholderView.setVisibility(true != loaded.booleanValue() ? 0 : 8);
					break;
				}
				case 7: {
					AccountIconViewHolder accountIconVH = (AccountIconViewHolder) target;
					IconSource accountIconConfig = (IconSource) value;
					accountIconVH.iconView.setImageDrawable(accountIconConfig.resolve(accountIconVH.context));
					break;
				}
				case 8: {
					OptionalValue optional2 = (OptionalValue) value;
					// An absent logo hides the view instead of clearing its drawable.
					if (optional2.isPresent()) {
						PrimaryHeaderViewHolder primaryHeaderVH = (PrimaryHeaderViewHolder) target;
						primaryHeaderVH.logoView.setImageDrawable((Drawable) optional2.get());
						primaryHeaderVH.logoView.setVisibility(0);
						break;
					}
					((PrimaryHeaderViewHolder) target).logoView.setVisibility(8);
					break;
				}
				case 9: {
					OptionalValue optional3 = (OptionalValue) value;
					// A badge shows its label and hides the placeholder; an absent badge hides
					// both.
					if (optional3.isPresent()) {
						BadgeInfo infoContainer = (BadgeInfo) optional3.get();
						PrimaryHeaderViewHolder headerViewHolder1 = (PrimaryHeaderViewHolder) target;
						headerViewHolder1.badgeView.setText(infoContainer.getLabel().text);
						headerViewHolder1.badgeView.setContentDescription(null);
						headerViewHolder1.badgeView.setVisibility(0);
						headerViewHolder1.badgePlaceholder.setVisibility(8);
						break;
					}
					PrimaryHeaderViewHolder headerViewHolder = (PrimaryHeaderViewHolder) target;
					headerViewHolder.badgeView.setVisibility(8);
					headerViewHolder.badgePlaceholder.setVisibility(8);
					break;
				}
				case 10: {
					ImmutableList immutableList1 = (ImmutableList) value;
					// An empty list hides the primary action. Otherwise the text helper fits the
					// choices to the view's current width, which is 0 before layout.
					// refreshPrimaryAction runs in both cases.
					if (immutableList1.isEmpty()) {
						((PrimaryHeaderViewHolder) target).primaryActionView.setVisibility(8);
					} else {
						PrimaryHeaderViewHolder headerViewHolder4 = (PrimaryHeaderViewHolder) target;
						headerViewHolder4.primaryActionView.setVisibility(0);
						headerViewHolder4.primaryActionText = new TextFitHelper(immutableList1);
						headerViewHolder4.primaryActionText.fitTextToWidth(headerViewHolder4.primaryActionView, headerViewHolder4.primaryActionView.getWidth());
					}
					((PrimaryHeaderViewHolder) target).refreshPrimaryAction();
					break;
				}
				case 11: {
					ImmutableList immutableList2 = (ImmutableList) value;
					if (immutableList2.isEmpty()) {
						PrimaryHeaderViewHolder headerViewHolder5 = (PrimaryHeaderViewHolder) target;
						// An empty list clears both the text and the helper.
						// refreshSecondaryAction then runs either way, with the current
						// hasSecondaryAction.
						headerViewHolder5.secondaryActionView.setText("");
						headerViewHolder5.secondaryActionText = null;
					} else {
						TextFitHelper textFitHelper = new TextFitHelper(immutableList2);
						PrimaryHeaderViewHolder headerViewHolder5 = (PrimaryHeaderViewHolder) target;
						headerViewHolder5.secondaryActionText = textFitHelper;
						headerViewHolder5.secondaryActionText.fitTextToWidth(headerViewHolder5.secondaryActionView, headerViewHolder5.secondaryActionView.getWidth());
					}
					PrimaryHeaderViewHolder primaryHeaderVH = (PrimaryHeaderViewHolder) target;
					primaryHeaderVH.refreshSecondaryAction(primaryHeaderVH.hasSecondaryAction);
					break;
				}
				case 12: {
					TitleText headerViewModel = (TitleText) value;
					PrimaryHeaderViewHolder headerViewHolder1 = (PrimaryHeaderViewHolder) target;
					headerViewHolder1.titleView.setText(headerViewModel.text);
					headerViewHolder1.titleView.setContentDescription(null);
					// The expanded title is kept in step only when the holder has an expanded
					// header. Both content descriptions are cleared, so the text itself is read by
					// accessibility services.
					if (headerViewHolder1.hasExpandedHeader) {
						headerViewHolder1.expandedTitleView.setText(headerViewModel.text);
						headerViewHolder1.expandedTitleView.setContentDescription(null);
					}
					break;
				}
				case 13: {
					IconSource stopIconConfig = (IconSource) value;
					PrimaryHeaderViewHolder primaryHeaderVH4 = (PrimaryHeaderViewHolder) target;
					// The icon is resolved once, and the same Drawable is set on both views.
					Drawable iconDrawable = stopIconConfig.resolve(primaryHeaderVH4.iconContext);
					primaryHeaderVH4.iconView.setImageDrawable(iconDrawable);
					if (primaryHeaderVH4.hasExpandedHeader) {
						primaryHeaderVH4.expandedIconView.setImageDrawable(iconDrawable);
					}
					break;
				}
				case 14: {
					PrimaryHeaderViewHolder primaryHeaderVH1 = (PrimaryHeaderViewHolder) target;
					// The primary action's text color comes from resolveTextColor applied to the
					// optional value; kind 15 does the same for the secondary action.
					primaryHeaderVH1.primaryActionView.setTextColor(primaryHeaderVH1.resolveTextColor((OptionalValue) value));
					break;
				}
				case 15: {
					PrimaryHeaderViewHolder primaryHeaderVH2 = (PrimaryHeaderViewHolder) target;
					primaryHeaderVH2.secondaryActionView.setTextColor(primaryHeaderVH2.resolveTextColor((OptionalValue) value));
					break;
				}
				case 16: {
					OptionalValue optional6 = (OptionalValue) value;
					// When the holder's config disables interaction, the existing listener is left
					// as it was.
					if (!ThemeConfig.isInteractionDisabled(((CardHeaderViewHolder) target).config)) {
						PrimaryHeaderViewHolder headerViewHolder7 = (PrimaryHeaderViewHolder) target;
						headerViewHolder7.primaryActionView.setOnClickListener(new ClickForwarder(headerViewHolder7, optional6, 4));
					}
					break;
				}
				case 17: {
					OptionalValue optional8 = (OptionalValue) value;
					TextView subTextView = ((PrimaryHeaderViewHolder) target).subtitleView;
					// An absent subtitle hides the view but keeps its old text.
					if (optional8.isPresent()) {
						subTextView.setText((CharSequence) optional8.get());
						subTextView.setVisibility(0);
						break;
					}
					subTextView.setVisibility(8);
					break;
				}
				default: {
					// Any kind above 17 lands here. The value's presence sets hasSecondaryAction
					// and either installs a ClickForwarder or removes the listener, before the
					// secondary action is refreshed.
					OptionalValue optional7 = (OptionalValue) value;
					boolean present = optional7.isPresent();
					PrimaryHeaderViewHolder headerViewHolder8 = (PrimaryHeaderViewHolder) target;
					headerViewHolder8.hasSecondaryAction = present;
					if (present) {
						headerViewHolder8.secondaryActionView.setOnClickListener(new ClickForwarder(headerViewHolder8, optional7, 5));
					} else {
						headerViewHolder8.secondaryActionView.setOnClickListener(null);
					}
					headerViewHolder8.refreshSecondaryAction(headerViewHolder8.hasSecondaryAction);
					break;
				}
			}
	}
}
