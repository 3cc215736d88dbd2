/*
 * One preference click listener serves four actions, picked by kind: 0 opens the wipeout dialog, 1
 * expands a preference group, 2 opens a TakeoutDialogFragment, and any other value navigates to a
 * destination. What target and host mean depends on kind, so the constructor chosen must match it
 * or the casts in onPreferenceClick throw ClassCastException.
 */
package unnamed;

import androidx.preference.PreferenceGroupAdapter;

import androidx.preference.Preference.OnPreferenceClickListener;

import androidx.fragment.app.DialogFragment;

import androidx.fragment.app.Fragment;

import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;

public final class WipeoutPreferenceClickListener implements OnPreferenceClickListener {
   private final int kind;
   public final Object target;
   public final Object host;

   @Override
   public final boolean onPreferenceClick(Preference preference) {
      switch (kind) {
         case 0: {
            WipeoutPreferenceProvider wipeoutPreferenceProvider = (WipeoutPreferenceProvider) target;
            Fragment hostForClick = (Fragment) host;

            AccountProcessor accountId = wipeoutPreferenceProvider.accountId;
            DialogFragment dialog = new WipeoutDialogFragment();
            // The dialog is prepared and tied to the provider's account before it is shown.
            ComponentManager.prepare(dialog);
            ComponentManager.attachAccount(dialog, accountId);
            dialog.show(hostForClick.getChildFragmentManager(), "WIPEOUT_DIALOG");
            // Returning false tells the androidx preference that this listener did not handle the
            // click.
            return false;
         }
         case 1:
            PreferenceGroup preferenceGroup = (PreferenceGroup) host;
            // Integer.MAX_VALUE lifts the initial child limit, so every child is shown before the
            // adapter is told the hierarchy changed.
            preferenceGroup.setInitialExpandedChildrenCount(Integer.MAX_VALUE);
            PreferenceGroupAdapter action = (PreferenceGroupAdapter) target;
            action.onPreferenceHierarchyChange(preference);
            return true;
         case 2: {
            SettingsPreferenceItem settingsPreference = (SettingsPreferenceItem) target;
            Fragment hostFragment = (Fragment) host;
            Object accId = settingsPreference.owner;
            DialogFragment dialog2 = new TakeoutDialogFragment();
            ComponentManager.prepare(dialog2);
            ComponentManager.attachAccount(dialog2, (AccountProcessor) accId);
            dialog2.show(hostFragment.getChildFragmentManager(), "TAKEOUT_DIALOG");
            return false;
         }
         default: {
            SettingsPreferenceItem item = (SettingsPreferenceItem) target;
            ((FlagManager) item.owner).bindFragment((Fragment) host).navigateTo(2131427342);
            return false;
         }
      }
   }

   /**
    * Suits only kind 1, since every other kind casts host to Fragment.
    */
   public WipeoutPreferenceClickListener(PreferenceGroupAdapter settingsAction, PreferenceGroup preferenceGroup, int kind) {
      this.kind = kind;
      this.target = settingsAction;
      this.host = preferenceGroup;
   }

   /**
    * Pairs with kind 0, which casts target to WipeoutPreferenceProvider.
    */
   public WipeoutPreferenceClickListener(WipeoutPreferenceProvider provider, Fragment hostFragment, int kind) {
      this.kind = kind;
      this.target = provider;
      this.host = hostFragment;
   }

   /**
    * Used for kind 2 or the default branch, both of which read the item's owner.
    */
   public WipeoutPreferenceClickListener(SettingsPreferenceItem settingsPreferenceItem, Fragment
           hostFragment, int kind) {
      this.kind = kind;
      this.target = settingsPreferenceItem;
      this.host = hostFragment;
   }

   public WipeoutPreferenceClickListener(SettingsPreferenceItem settingsPreferenceItem, Fragment
           hostFragment, int kind, byte[] unused) {
      this.kind = kind;
      this.target = settingsPreferenceItem;
      this.host = hostFragment;
   }
}
