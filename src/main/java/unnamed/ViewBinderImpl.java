package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

/**
 * Navigates from one host (a fragment, a view or a NavController, found by navController when
 * needed): navigate goes to a destination, dismiss goes back, and bind makes a view navigate to
 * the destination id it is bound to when clicked.
 */
public final class ViewBinderImpl implements ViewBinder {
    public final OptionalValue options;
    private final com.google.common.base.Supplier navController;
    public final DelegateProvider interceptor;

    public ViewBinderImpl(OptionalValue options, com.google.common.base.Supplier navController, DelegateProvider interceptor) {
        this.options = options;
        this.navController = navController;
        this.interceptor = interceptor;
    }

    public NavController navController() {
        return (NavController) navController.get();
    }

    public void navigate(int destinationId, Bundle arguments) {
        navController().navigate(destinationId, arguments);
    }

    public void navigate(int destinationId) {
        navigate(destinationId, null);
    }

    /** Goes back from the current destination (closing a dialog destination). */
    public boolean dismiss() {
        return navController().popBackStack();
    }

    @Override
    public void bind(View view, Object destinationId) {
        view.setOnClickListener(clicked -> navigate((Integer) destinationId));
    }
}
