/*
 * Static helpers for an account menu and the code around it. They build the add-account,
 * manage-accounts and optional custom menu items with click logging, pick a themed context, walk
 * contexts and exception causes, name exceptions for logs, format account names and pick promo
 * options. buildMenuItems is the main path: it turns MenuItemSpec values into ModeItem values
 * through toMenuItem, then wraps each item's click listener, through buildLoggedMenuItem or an
 * inline ClickHandlerBuilder, so that each click is logged under a source number. Both account
 * items depend on canModifyAccounts, which buildAccountMenuItem and buildMenuItems each check on
 * their own. The helpers share no state.
 */
package unnamed;

import com.google.common.base.Strings;

import androidx.appcompat.content.res.AppCompatResources;

import android.net.Uri;

import android.content.Intent;

import com.google.common.base.Preconditions;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.MutableLiveData;

import com.google.common.base.Supplier;

import com.google.common.collect.ImmutableList;

import com.google.area120.paperwork.android.R;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.UserManager;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

/**
 * Apart from one constructor that checks its logger supplier and keeps nothing, every member is
 * static.
 */
public final class AccountMenuUtils {

    /**
     * Chooses by thread: on the main looper, setValue delivers the value at once; elsewhere,
     * postValue hands it to the main thread, because LiveData rejects setValue off the main
     * thread. A posted value reaches observers later, and several quick posts may be merged into
     * the last one.
     */
    public static void setLiveDataValue(MutableLiveData liveData, Object obj) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(obj);
        } else {
            liveData.postValue(obj);
        }
    }

    /**
     * Reads the lifecycle owner stored as a tag on the view's root view under og_lifecycle_owner.
     * It throws NullPointerException with a hint when nothing was tagged, and ClassCastException
     * when the tag is some other type.
     */
    public static LifecycleOwner getLifecycleOwner(View view) {
        Object tag = view.getRootView().getTag(R.id.og_lifecycle_owner);
        Preconditions.checkNotNull(tag, "Did you forget to call tagWithLifecycleOwner()?");
        return (LifecycleOwner) tag;
    }

    /**
     * Gives a short class name for logging. A simple name ending in "Exception" is returned as it
     * is, minus anything up to a last '$'. Other names map to "ApiException" for ApiCallException
     * instances and to a fixed fallback name otherwise, so the raw name of a class that does not
     * end in "Exception" never appears.
     */
    public static String getExceptionName(Throwable exception) {
        String exceptionName = exception.getClass().getSimpleName();
        if (exceptionName.endsWith("Exception")) {

            // For nested classes, use only the innermost class name.
            if (exceptionName.contains("$")) {
                exceptionName = exceptionName.substring(exceptionName.lastIndexOf('$') + 1);
            }

            return exceptionName;
        }

        // Reached only when the simple name does not end in "Exception", so this matters only for
        // ApiCallException subclasses with other names.
        if (exception instanceof ApiCallException) {
            return "ApiException";
        } else {
            return "ObfuscatedException";
        }
    }

    /**
     * Walks the cause chain, starting with exception itself, and returns the first throwable whose
     * class equals causeClazz exactly; subclasses do not match. Returns null once getCause yields
     * null, and also when exception is null at the start.
     */
    public static Throwable findCauseOfType(Throwable exception, Class causeClazz) {
        if (exception == null) {
            return null;
        }
        if (exception.getClass().equals(causeClazz)) {
            return exception;
        }
        return findCauseOfType(exception.getCause(), causeClazz);
    }

    /**
     * Returns the context unchanged when ThemeConfig.hasRequiredTheme accepts it; otherwise it
     * wraps the context in the light theme overlay so the menu's theme attributes can resolve.
     */
    public static Context getThemedContext(Context context) {
        if (ThemeConfig.hasRequiredTheme(context)) {
            return context;
        } else {
            return new ContextThemeWrapper(context, R.style.og_themeOverlay_light);
        }
    }

    /**
     * Builds the add-account item, or returns null when a user restriction forbids changing
     * accounts. Its click goes to DispatchingOnClickListener with code 8. A missing icon drawable
     * fails checkNotNull rather than giving an item with no icon.
     */
    public static ModeItem buildAccountMenuItem(
            ConfigProvider2 configProvider, ViewBinder viewBinder, Context context) {
        if (!canModifyAccounts(context)) {
            return null;
        }
        EditPageBuilder menuItemBuilder = ModeItem.builder();
        menuItemBuilder.setId(R.id.og_add_account_menu_item);
        Drawable addressBookDrawable = AppCompatResources.getDrawable(context, R.drawable.quantum_gm_ic_person_add_vd_theme_24);
        Preconditions.checkNotNull(addressBookDrawable);
        menuItemBuilder.setIcon(addressBookDrawable);
        menuItemBuilder.setLabel(context.getString(R.string.og_add_account));
        menuItemBuilder.setOnClickListener(
                new DispatchingOnClickListener(viewBinder, configProvider, 8));
        menuItemBuilder.setVeId(90141);
        return menuItemBuilder.buildItem();
    }

    /**
     * Accounts count as modifiable unless the user service exists and reports the
     * no_modify_accounts restriction, so a missing UserManager is treated as no restriction.
     */
    public static boolean canModifyAccounts(Context context) {
        UserManager userManager = (UserManager) context.getSystemService("user");
        if (userManager != null && userManager.hasUserRestriction("no_modify_accounts")) {
            return false;
        }
        return true;
    }

    /**
     * Builds the account menu items in a fixed order: the optional custom item, then add account,
     * then manage accounts. The two account items are both left out when accounts can't be
     * modified, so the result can be empty. All items share one DeviceInfo click-logging factory,
     * built from the delegate's event logger and config provider.
     */
    public static ImmutableList buildMenuItems(
            Context context,
            AccountChipDelegate accountChipDelegate,
            MenuActions commonMenuItemParams,
            ExecutorSource executors) {
        ImmutableList.Builder menuItemsBuilder = new ImmutableList.Builder();
        DeviceInfo clickHandlerFactory =
                new DeviceInfo(accountChipDelegate.eventLogger, executors, accountChipDelegate.configProvider);
        MenuItemSpec customItem = CustomMenuItems.create(accountChipDelegate, context);
        if (customItem != null) {
            ModeItem customMenuItem = toMenuItem(customItem);
            ClickHandlerBuilder clickHandlerBuilder = new ClickHandlerBuilder(customItem.onClickListener);
            // The custom item logs source 42 for its alternate variant and 41 otherwise. Unlike
            // the other items, it only dismisses the menu before its own click and has no
            // after-click action.
            clickHandlerBuilder.setClickLogging(
                    clickHandlerFactory, CustomMenuItems.isAlternateVariant(context) ? 42 : 41);
            clickHandlerBuilder.beforeClickAction = commonMenuItemParams.dismissAction();
            menuItemsBuilder.add(customMenuItem.withClickHandler(clickHandlerBuilder.build()));
        }

        // Runs before the account items are built and handed this config provider.
        accountChipDelegate.configProvider.initialize();
        OptionalValue extension = accountChipDelegate.featureOptions.extension;
        ModeItem addAccountItem = AccountMenuUtils.buildAccountMenuItem(
                accountChipDelegate.configProvider, accountChipDelegate.viewOptions.viewBinder, context);
        // The manage-accounts spec is built here directly, under the same restriction check as the
        // add-account item, and gets DelegateClickListener code 8.
        MenuItemSpec manageAccountsItem;
        if (!canModifyAccounts(context)) {
            manageAccountsItem = null;
        } else {
            MenuItemSpecBuilder itemBuilder = MenuItemSpec.builder();
            itemBuilder.setId(2131427967);
            Drawable manageAccountsDrawable = AppCompatResources.getDrawable(context, 2131231043);
            Preconditions.checkNotNull(manageAccountsDrawable);
            itemBuilder.setIcon(manageAccountsDrawable);
            itemBuilder.setLabel(context.getString(2132083151));
            itemBuilder.setOnClickListener(new DelegateClickListener(accountChipDelegate, 8));
            itemBuilder.setVeId(90142);
            manageAccountsItem = itemBuilder.build();
        }
        // Add account logs source 11 and manage accounts logs source 12. Both go through
        // buildLoggedMenuItem, which gives them the prepare action before the click and the
        // dismiss action after it.
        if (addAccountItem != null) {
            menuItemsBuilder.add(
                    buildLoggedMenuItem(
                            addAccountItem, 11, clickHandlerFactory, commonMenuItemParams));
        }
        if (manageAccountsItem != null) {
            menuItemsBuilder.add(
                    buildLoggedMenuItem(
                            toMenuItem(manageAccountsItem),
                            12,
                            clickHandlerFactory,
                            commonMenuItemParams));
        }
        return menuItemsBuilder.build();
    }

    /**
     * Joins the two name fields with one space, the getFamilyName value first, and treats null as
     * empty. Example: "A" and "B" give "A B", "A" and "A" give just "A", "" and "B" give "B", and
     * two empty values fall back to the account name.
     */
    public static String combineTextFields(Object account, AccountStore accountMap) {
        String familyName = accountMap.getFamilyName(account);
        String givenName = accountMap.getDisplayName(account);
        String str = Strings.nullToEmpty(familyName);
        String str2 = Strings.nullToEmpty(givenName);
        if (str.isEmpty() && str2.isEmpty()) {
            return accountMap.getAccountName(account);
        } else if (str.isEmpty()) {
            return str2;
        } else if (str2.isEmpty()) {
            return str;
        } else if (str.equals(str2)) {
            return str;
        } else {
            // The capacity is the exact result length: both parts plus the one space.
            StringBuilder stringBuilder = new StringBuilder(str.length() + 1 + str2.length());
            stringBuilder.append(str);
            stringBuilder.append(" ");
            stringBuilder.append(str2);
            return stringBuilder.toString();
        }
    }

    /**
     * Looks only at the first section, and reads a missing content message as its default
     * instance. Among options with bit 1 of bitField0_ set, the first one marked primary wins.
     * Otherwise the first option is returned, even if it is not primary. Returns null when there
     * are no sections or the first section has no options.
     */
    public static PromoOption findPrimaryItem(PromoPage demographicsPromoFragment) {
        if (!demographicsPromoFragment.sections.isEmpty()) {
            PromoSection category = (PromoSection) demographicsPromoFragment.sections.get(0);
            PromoContent primaryBox = category.content;
            if (primaryBox == null) {
                primaryBox = PromoContent.DEFAULT_INSTANCE;
            }
            List boxes = primaryBox.options;
            if (!boxes.isEmpty()) {
                Iterator iterator = boxes.iterator();
                while (iterator.hasNext()) {
                    PromoOption box = (PromoOption) iterator.next();
                    if ((box.bitField0_ & 1) != 0) {
                        OptionSettings field = box.settings;
                        if (field == null) field = OptionSettings.DEFAULT_INSTANCE;
                        if (field.isPrimary) {
                            return box;
                        }
                    }
                }
                return (PromoOption) boxes.get(0);
            }
        }
        return null;
    }

    /**
     * Splits one alpha into two weights that are never both nonzero. The first falls from 1 to 0
     * as alpha goes from 0 to 0.5, and the second rises from 0 to 1 as alpha goes from 0.5 to 1.
     * Example: 0.25 gives [0.5, 0], 0.75 gives [0, 0.5] and 0.5 gives [0, 0]. The array must hold
     * at least two elements.
     */
    public static void splitAlphaComponents(float alpha, float[] alphaComponents) {
        if (alpha <= 0.5f) {
            alphaComponents[0] = 1.0f - (alpha * 2.0f);
            alphaComponents[1] = 0.0f;
        } else {
            alphaComponents[0] = 0.0f;
            alphaComponents[1] = (alpha * 2.0f) - 1.0f;
        }
    }

    /**
     * Copies a spec into a ModeItem field by field. A null availability checker throws
     * NullPointerException here, before the builder is touched further.
     */
    private static ModeItem toMenuItem(MenuItemSpec item) {
        EditPageBuilder builder = ModeItem.builder();
        builder.setId(item.id);
        builder.setIcon(item.icon);
        builder.setLabel(item.label);
        OptionalValue availabilityChecker = item.availabilityChecker;
        if (availabilityChecker == null) {
            throw new NullPointerException("Null availabilityChecker");
        }
        builder.crop = availabilityChecker;
        builder.setOnClickListener(item.onClickListener);
        builder.setVeId(item.veId);
        return builder.buildItem();
    }

    /**
     * Wraps the item's own listener in a ClickHandler config that logs clicks under source, keeps
     * the item's availability checker, runs the prepare action before the click and runs the
     * dismiss action after it.
     */
    private static ModeItem buildLoggedMenuItem(
            ModeItem menuItem,
            int source,
            DeviceInfo clickHandlerFactory,
            MenuActions commonMenuItemParams) {
        ClickHandlerBuilder clickHandlerBuilder = new ClickHandlerBuilder(menuItem.onClickListener);
        clickHandlerBuilder.setClickLogging(clickHandlerFactory, source);
        clickHandlerBuilder.availabilityChecker = menuItem.availabilityChecker;
        clickHandlerBuilder.beforeClickAction = commonMenuItemParams.prepareAction();
        clickHandlerBuilder.afterClickAction = commonMenuItemParams.dismissAction();
        return menuItem.withClickHandler(clickHandlerBuilder.build());
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; the search also stops at a context
     * that is not a wrapper. Service and Application are wrappers that are never activities, so
     * they skip the search and go straight to the exception. IllegalArgumentException is thrown
     * whenever no Activity is found, including after 1000 layers.
     */
    public static Activity getActivity(Context context) {
        Preconditions.checkNotNull(context, "context cannot be null");
        Activity result = null;
        // getBaseContext keeps us in a loop so we have an upper limit on the number of iterations
        // we're willing to do.
        int limit = 1000;
        if (!(context instanceof Service) && !(context instanceof Application)) {
            for (int i = 0; i < limit; i++) {
                if (context instanceof Activity) {
                    result = (Activity) context;
                    break;
                }
                // If the context is not an Activity or ContextWrapper,
                // stop looking for the Activity
                if (!(context instanceof ContextWrapper)) {
                    break;
                }
                // Process the base context
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (result == null) {
            throw new IllegalArgumentException("Could not extract activity from context");
        }
        return result;
    }

    /**
     * Only rejects a null supplier; nothing is stored.
     */
    public AccountMenuUtils(Supplier onegoogleLogger) {
        Preconditions.checkNotNull(onegoogleLogger);
    }

    /**
     * Copies the delegate's account type, account source, config provider, theme, extra options
     * and event logger into a new account management spec.
     */
    public static AccountManagementSpec buildAccountConfig(AccountChipDelegate accountChipDelegate) {
        AccountManagementSpecBuilder builder = AccountManagementSpec.newBuilder();
        builder.setAccountType(accountChipDelegate.accountType);
        builder.setAccountSource(accountChipDelegate.accountSource);
        builder.setConfigProvider(accountChipDelegate.configProvider);
        builder.setTheme(accountChipDelegate.themeOptions.theme);
        builder.setExtraOptions(accountChipDelegate.extraOptions);
        builder.setEventLogger(accountChipDelegate.eventLogger);
        return builder.build();
    }

    /**
     * Closes the stream and discards any IOException; a null stream still throws
     * NullPointerException.
     */
    public static void closeQuietly(InputStream inputStream) {
        try {
            inputStream.close();
        } catch (IOException e) {
            // Ignore.
        }
    }

    /**
     * Cycles 0 to 1 to 2 to 3 and back to 0; any value outside 0 to 3 also restarts at 0.
     */
    public static int nextStep(int currentStep) {
        switch (currentStep) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * An empty entry list makes get(-1) throw IndexOutOfBoundsException.
     */
    public static FieldBuilder getLastElement(EntryStack formulaStack) {
        List list = formulaStack.entries();
        return (FieldBuilder) list.get(list.size() - 1);
    }

    /**
     * An empty entry list throws IndexOutOfBoundsException.
     */
    public static FieldBuilder getFirstElement(EntryStack formulaStack) {
        return (FieldBuilder) formulaStack.entries().get(0);
    }

    /** Calls {@code addSuppressed} through reflection; any failure is ignored. */
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(throwable, suppressed);
        } catch (Exception e) {
            // Ignore.
        }
    }

    /** Opens url in a browser (or whatever handles it) from activity. */
    public static void openUrl(Activity activity, String url) {
        // startActivity throws ActivityNotFoundException when no installed app handles the view
        // intent.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * The intent that opens the Google Account settings of account at the page screenId (e.g. 500
     * privacy, 503 terms). Only Play services handles it; callers check that something does.
     */
    public static Intent createAccountIntent(AccountRecord account, int screenId) {
        return new Intent("com.google.android.gms.accountsettings.action.VIEW_SETTINGS")
                .setPackage("com.google.android.gms")
                .putExtra("extra.accountName", account.data.accountName)
                .putExtra("extra.screenId", screenId);
    }

}
