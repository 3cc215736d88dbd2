/*
 * Shows an accounts model as a RecyclerView list: account rows first, then the extra action rows
 * from extraItems. Attaching registers observers on the model and the LiveData stream, takes a
 * snapshot of the selected and available accounts, and calls refreshItems. refreshItems removes
 * the selected account, diffs against the rows already shown and dispatches the changes, and it
 * must run on the main thread. Positions below accountItems.size() are account rows; the rest
 * index extraItems shifted by that size. Binding hooks up interaction logging and click dispatch,
 * and recycling and detaching undo those registrations.
 */
package unnamed;

import androidx.core.view.ViewCompat;

import com.google.common.base.Preconditions;

import androidx.lifecycle.LiveData;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.android.libraries.onegoogle.account.particle.AccountParticle;

import java.util.ArrayList;
import java.util.List;

/** RecyclerView adapter for the account list. */
public final class AccountListAdapter extends RecyclerView.Adapter
{
   /**
    * getItemViewType returns this for every position inside accountItems.
    */
   private static final int VIEW_TYPE_CONTENT = 0;

   /**
    * Returned for positions at or past accountItems.size(), which are read from extraItems.
    */
   private static final int VIEW_TYPE_EXTRA = 1;
   private final boolean allowRings;
   public final AccountConverter accountConverter;
   private final AccountClickHandler clickHandlers;
   private final Context context;
   private final OneGoogleColorResolver colorScheme;
   private final OptionalValue signInListener;
   private final OptionalValue secondaryListener;
   private final AvatarImageLoader avatarImageLoader;
   private final AccountsModel accountsModel;
   private final LiveData accountsEvents;
   private final InteractionLogger accountSelectionListener;
   private final int horizontalPadding;

   /**
    * Snapshot of the model's selection. refreshItems removes it from the rows, so the selected
    * account never shows as a row; when it is null nothing is removed.
    */
   public Object selectedAccount;
   /**
    * refreshItems copies this list, so it must be set before refreshItems runs;
    * onAttachedToRecyclerView sets it first.
    */
   public ImmutableList accounts;

   /**
    * Starts empty, so getItemCount counts only account rows until this is replaced.
    */
   public ImmutableList extraItems = ImmutableList.of();

   /**
    * Rows as last published by refreshItems, and also the old side of the next diff.
    */
   private final List accountItems = new ArrayList();

   /**
    * Registered with accountsModel on attach and unregistered on detach. The same instance has to
    * be used for both calls so the removal matches.
    */
   private final ThemeConfig accountsObserver = new AccountListObserver(this);

   /**
    * Observes accountsEvents from attach until detach.
    */
   private final ValueObserver accountsListener = new DispatchingObserver(this, 1);

   /**
    * Throws NullPointerException if context, logContext or the spec's loader, converter, model,
    * account class or event logger is null. The listeners, accountsEvents and both optional values
    * are stored without a check. One click handler is built here and shared by every bound account
    * row.
    */
   public AccountListAdapter(Context context, AccountManagementSpec spec, LiveData accountsEvents, AccountClickListener accountClickInterceptor, LogContext logContext, InteractionLogger accountSelectionLister, int horizontalPadding, OptionalValue expressSignInListener, OptionalValue secondaryExpressSignInListener) {
      Preconditions.checkNotNull(context);
      this.context = context;
      Preconditions.checkNotNull(spec.avatarImageLoader);
      avatarImageLoader = spec.avatarImageLoader;
      Preconditions.checkNotNull(spec.accountConverter);
      accountConverter = spec.accountConverter;
      Preconditions.checkNotNull(spec.accountsModel);
      accountsModel = spec.accountsModel;
      signInListener = expressSignInListener;
      Preconditions.checkNotNull(spec.accountClass);
      allowRings = spec.allowRings;
      this.accountsEvents = accountsEvents;
      accountSelectionListener = accountSelectionLister;
      secondaryListener = secondaryExpressSignInListener;
      Preconditions.checkNotNull(spec.oneGoogleEventLogger);
      Preconditions.checkNotNull(logContext);
      clickHandlers = new AccountClickHandler(accountsModel, spec.oneGoogleEventLogger, logContext, accountSelectionListener, accountClickInterceptor);
      // Colors are resolved once from the construction context and reused for every action row.
      colorScheme = OneGoogleColorResolver.fromContext(context);
      this.horizontalPadding = horizontalPadding;
   }

   /**
    * Adds up four dimension resources in pixels and counts the second one twice. For example,
    * values of 16, 4, 8 and 8 give 16 + 2*4 + 8 + 8 = 40.
    */
   public static int computeContentPadding(Context context) {
      Resources resources = context.getResources();
      int padding = resources.getDimensionPixelSize(2131165269);
      padding += 2 * resources.getDimensionPixelSize(2131165266);
      padding += resources.getDimensionPixelSize(2131165267);
      padding += resources.getDimensionPixelSize(2131165271);
      return padding;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      if (viewType == VIEW_TYPE_CONTENT) {
         Context context = parent.getContext();
         // Account rows are inflated through a themed wrapper around the parent's context, so the
         // layout resolves attributes against that theme.
         Context themedContext = new ContextThemeWrapper(context, 2132148640);
         AccountParticle view = (AccountParticle) LayoutInflater.from(themedContext).inflate(2131623964, parent, false);

         // Adds a dimension resource plus horizontalPadding to the layout's own start padding, and
         // horizontalPadding to its end padding. Relative padding swaps start and end in
         // right-to-left layouts.
         ViewCompat.setPaddingRelative(view,
                 ViewCompat.getPaddingStart(view) + view.getResources().getDimensionPixelSize(2131165301) + this.horizontalPadding,
                 view.getPaddingTop(),
                 ViewCompat.getPaddingEnd(view) + this.horizontalPadding,
                 view.getPaddingBottom());

         return new AccountParticleViewHolder(view, accountConverter, avatarImageLoader, signInListener, allowRings, secondaryListener, null, null, null, null);
      }
      else {
         // Action rows use the adapter's own context rather than the parent's. Their three colors
         // come from the scheme resolved in the constructor.
         Context context = this.context;
         InteractionLogger accountSelectionListener = this.accountSelectionListener;
         OneGoogleColorResolver colorScheme = this.colorScheme;
         int color = colorScheme.getColor2(ThemeColorAttr.COLOR_ON_SURFACE);
         int color2 = colorScheme.getColor2(ThemeColorAttr.COLOR_PRIMARY_GOOGLE);
         int color3 = colorScheme.getColor2(ThemeColorAttr.COLOR_ON_PRIMARY_GOOGLE);
         ActionViewHolder discHolder = new ActionViewHolder(
                 context,
                 accountSelectionListener,
                 parent,
                 new ActionColors(color, color2, color3));

         // Action rows get horizontalPadding on both start and end, but not the extra dimension
         // that account rows receive.
         int padding = this.horizontalPadding;
         View view = discHolder.itemView;

         ViewCompat.setPaddingRelative(view,
                 ViewCompat.getPaddingStart(view) + padding,
                 discHolder.itemView.getPaddingTop(), ViewCompat.getPaddingEnd(discHolder.itemView) + padding, discHolder.itemView.getPaddingBottom());

         return discHolder;
      }
   }

   @Override
   public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
      // The observer is registered before the snapshot is taken, and the stream is observed before
      // the first refresh. This way the initial refreshItems works from the model's current
      // selection and account list.
      accountsModel.registerObserver(accountsObserver);
      selectedAccount = accountsModel.getSelectedAccount();
      accounts = ImmutableList.copyOf(accountsModel.getAvailableAccounts());
      // observeForever has no lifecycle owner, so the listener stays active until
      // onDetachedFromRecyclerView removes it.
      accountsEvents.observeForever(accountsListener);

      refreshItems();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder itemViewHolder, int position) {
      if (itemViewHolder instanceof AccountParticleViewHolder) {
         AccountParticleViewHolder particleHolder = (AccountParticleViewHolder) itemViewHolder;
         AccountClickHandler handlers = clickHandlers;
         // Account rows occupy positions 0 to accountItems.size()-1, so the position indexes
         // accountItems directly.
         Object account = accountItems.get(position);
         InteractionLogger listener = (InteractionLogger) handlers.interactionLogger;
         particleHolder.accountParticle.l = true;
         particleHolder.accountParticle.a(listener);
         // On click, action 1 first logs the model's selected account with the handler's
         // before-click context and then logs the interaction. It then passes this row's account
         // to the click listener and logs once more with the after-click context.
         DispatchingOnClickListener clickListener = new DispatchingOnClickListener(handlers, account, 1, null);
         particleHolder.accountParticle.m.l(account);
         particleHolder.rebind();
         particleHolder.itemView.setOnClickListener(clickListener);
         AccountParticle particle = (AccountParticle) particleHolder.itemView;
         // Restores full opacity on the particle's child views and clears the disc's color filter,
         // so a reused view shows plainly whatever an earlier bind set.
         particle.j.setAlpha(1.0F);
         particle.k.setAlpha(1.0F);
         AccountParticleDisc disc = particle.i;
         disc.setAlpha(1.0F);
         disc.a.setColorFilter(null);
         particle.findViewById(2131427962).setVisibility(View.GONE);
      }
      else if (itemViewHolder instanceof ActionViewHolder) {
         ActionViewHolder discHolder = (ActionViewHolder) itemViewHolder;
         // Extra rows follow the account rows. With 3 account rows, position 4 reads extraItems
         // index 1.
         ActionItem item = (ActionItem) extraItems.get(position - accountItems.size());
         // The logging id is set before attach so the attached logger sees this item's id.
         discHolder.loggingHelper.currentLoggingId = OptionalValue.of(item.loggingId);

         discHolder.loggingHelper.attach(discHolder.interactionLogger);
         ImageView imageView = discHolder.iconView;
         Drawable icon = item.icon;
         // The item's drawable is tinted with the holder's tint before it is placed in the image
         // view.
         ThemeConfig.applyTint(icon, discHolder.iconTint);
         imageView.setImageDrawable(icon);
         discHolder.labelView.setText(item.label);
         // On click, action 9 logs the interaction on the holder's logger and then runs the item's
         // own click listener.
         discHolder.itemView.setOnClickListener(new DispatchingOnClickListener(discHolder, item, 9));
      }
   }

   @Override
   public final void onViewRecycled(RecyclerView.ViewHolder itemViewHolder) {
      if (itemViewHolder instanceof AccountParticleViewHolder) {
         AccountParticleViewHolder particleHolder = (AccountParticleViewHolder) itemViewHolder;
         // Reverses the bind step: it detaches the same logger that onBindViewHolder attached,
         // then resets the flag that bind set.
         particleHolder.accountParticle.b((InteractionLogger) clickHandlers.interactionLogger);
         particleHolder.accountParticle.l = false;
      }
      else if (itemViewHolder instanceof ActionViewHolder) {
         ActionViewHolder discHolder = (ActionViewHolder) itemViewHolder;
         discHolder.loggingHelper.detach(discHolder.interactionLogger);
         // Resets the logging id to absent so a reused holder does not log with the previous
         // item's id.
         discHolder.loggingHelper.currentLoggingId = AbsentOptional.INSTANCE;
      }
   }

   public final void refreshItems() {
      ThreadChecks.ensureMainThread();
      // The copy of the current rows must be taken before accountItems is cleared below, because
      // it is the old side of the diff.
      List oldList = new ArrayList(accountItems);
      List newList = new ArrayList(accounts);
      if (selectedAccount != null) {
         // remove(Object) drops only the first element equal to the selection.
         newList.remove(selectedAccount);
      }

      DiffComputer diffResult = MyersDiff.diff(new AccountDiffCallback(this, oldList, newList));

      // accountItems is replaced before buildScript dispatches changes, so getItemCount and
      // binding already read the new rows when RecyclerView reacts.
      accountItems.clear();
      accountItems.addAll(newList);
      diffResult.buildScript(this);
   }

   @Override
   public final int getItemCount() {
      return accountItems.size() + extraItems.size();
   }

   @Override
   public final int getItemViewType(int position) {
      return position < accountItems.size() ? VIEW_TYPE_CONTENT : VIEW_TYPE_EXTRA;
   }

   @Override
   public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
      // Clears the rows without sending any change notification. After reattaching, refreshItems
      // diffs against an empty list, so every account is inserted again.
      accountsEvents.removeObserver(accountsListener);
      accountsModel.unregisterObserver(accountsObserver);
      accountItems.clear();
   }
}
