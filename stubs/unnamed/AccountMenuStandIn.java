// Stand-in for OneGoogle's account menu content (the device's accounts, the app's card and the account items the menu lists); the menu's dialog is the app's AccountMenuFragment.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.area120.paperwork.android.R;
import com.google.common.collect.ImmutableList;

/**
 * The account disc's menu for the local account. delegate() configures the disc and the menu with
 * the account (the AccountSource's only one); open() shows the menu dialog as a click on the disc
 * does (DispatchingOnClickListener kind 2), and its decorator fills the dialog: the account, the
 * backup card the home screen configures (AccountMenuCards) and the account items
 * (AccountMenuUtils.buildMenuItems: add another account, manage accounts).
 */
public final class AccountMenuStandIn {
  private AccountMenuStandIn() {}

  /** The disc's and menu's configuration for account, the device's local account. */
  public static AccountChipDelegate delegate(FragmentActivity activity, AccountProcessor account) {
    ComponentEntryPoint component = (ComponentEntryPoint) ((HasComponentManager) activity).componentManager().generatedComponent();
    AccountSource source = (AccountSource) component.accountSourceProvider.get();
    AccountRecord record = new AccountRecord(account, source.constants, 0);
    AccountChipDelegate delegate = new AccountChipDelegate();
    delegate.accountClass = AccountRecord.class;
    delegate.accountStore = new GoogleAccountDataMapper(OptionalValue.of(AccountSource.LOCAL_ACCOUNT_TYPE));
    delegate.flagManager = (FlagManager) component.flagManagerProvider.get();
    delegate.eventLogger = new OneGoogleEventLogger();
    delegate.interactionLogger = InteractionLogger.NONE;
    delegate.features = new AccountFeatures();
    delegate.configProvider = new ConfigProvider2();
    delegate.configProvider.availableAccounts.setValue(ImmutableList.of(record));
    delegate.configProvider.setSelectedAccount(record);
    delegate.controller.set(record);
    // Add another account: the system's add-account screen for Google accounts.
    delegate.viewOptions.viewBinder = new AccountMenuClickListener(activity, 2);
    return delegate;
  }

  /** Opens the account menu from the disc. */
  public static void open(View disc, AccountChipDelegate delegate) {
    FragmentActivity activity = (FragmentActivity) ComponentManager.findActivity(disc.getContext());
    AccountMenuManager manager = new AccountMenuManager(activity,
        new DialogConfiguration(new ThemeConfig(), 0, null, frame -> fill(frame, activity, delegate)));
    new DispatchingOnClickListener(new ActionCardHost(disc, null, delegate, null, null), manager, 2, null, null, null)
        .onClick(disc);
  }

  private static void fill(FrameLayout frame, FragmentActivity activity, AccountChipDelegate delegate) {
    Context context = frame.getContext();
    AccountMenuFragment menu = AccountMenuManager.findAccountMenu(activity.getSupportFragmentManager());
    LinearLayout accounts = frame.findViewById(R.id.account_menu_accounts);
    for (Object account : delegate.configProvider.getAvailableAccounts()) {
      View row = LayoutInflater.from(context).inflate(R.layout.account_list_row, accounts, false);
      ((TextView) row.findViewById(R.id.account_name))
          .setText(AccountMenuUtils.combineTextFields(account, delegate.accountStore));
      accounts.addView(row);
    }

    // The backup card, while it has something to say; a click closes the menu and runs its action.
    ComponentEntryPoint component = (ComponentEntryPoint) ((HasComponentManager) activity).componentManager().generatedComponent();
    UploadCardModel card = AccountMenuCards.current((UploadStateManager) component.uploadStateManagerProvider.get());
    if (card != null) {
      TextView cardView = frame.findViewById(R.id.account_menu_card);
      card.title.observe(menu, title -> {
        cardView.setVisibility(title == null ? View.GONE : View.VISIBLE);
        cardView.setText(title == null ? null : ((TitleText) title).text);
      });
      card.clickListener.observe(menu, listener -> cardView.setOnClickListener(view -> {
        menu.dismiss();
        ((View.OnClickListener) listener).onClick(view);
      }));
    }

    LinearLayout items = frame.findViewById(R.id.account_menu_items);
    MenuActions actions = new MenuActions(() -> {}, menu::dismiss);
    for (Object item : AccountMenuUtils.buildMenuItems(context, delegate, actions, Runnable::run)) {
      ModeItem menuItem = (ModeItem) item;
      TextView itemView = new TextView(context);
      itemView.setId(menuItem.id);
      itemView.setText(menuItem.label);
      itemView.setMinHeight(Math.round(48 * context.getResources().getDisplayMetrics().density));
      itemView.setGravity(Gravity.CENTER_VERTICAL);
      itemView.setCompoundDrawablesRelativeWithIntrinsicBounds(menuItem.icon, null, null, null);
      itemView.setOnClickListener(menuItem.onClickListener);
      items.addView(itemView);
    }
  }
}
