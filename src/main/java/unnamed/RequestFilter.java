/*
 * Adapts a FragmentManager back-stack pop to ListMatcher. It pops by name or by index and reports
 * whether anything was popped, first letting the primary navigation fragment's child manager
 * handle a plain pop. Both list arguments are ignored.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

final class RequestFilter implements ListMatcher {
    final FragmentManager owner;
    final String name;
    /**
     * A negative value means the pop is done by name instead of by id.
     */
    final int index;

    public RequestFilter(FragmentManager owner, String name, int index) {
        this.owner = owner;
        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean matches(ArrayList steamList, ArrayList pending) {
        Fragment fragment = owner.getPrimaryNavigationFragment();
        // Only in the plain case (negative index, null name): if the child manager popped an
        // entry, this manager's stack is left alone and false is returned.
        if (fragment != null && index < 0 && name == null && fragment.getChildFragmentManager().popBackStackImmediate()) {
            return false;
        }
        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the named or indexed entry is
        // popped too; a null name pops only the top entry.
        return index < 0 ? owner.popBackStackImmediate(name, 1) : owner.popBackStackImmediate(index, 1);
    }
}
