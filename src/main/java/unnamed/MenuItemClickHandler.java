/*
 * Links a menu item to a named public method on a target object. The method is resolved by
 * reflection once, when the handler is built, and invoked on each click. The method must take
 * exactly one MenuItem. A failed lookup becomes an InflateException naming the method and class.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    private static final Class[] PARAMS = {MenuItem.class};
    private Method method;
    private final Object target;

    public MenuItemClickHandler(Object target, String methodName) {
        this.target = target;
        Class<?> targetClass = target.getClass();
        try {
            // getMethod finds only public methods, including inherited ones, with exactly this
            // parameter list.
            this.method = targetClass.getMethod(methodName, PARAMS);
        } catch (Exception e) {
            InflateException ex = new InflateException("Couldn't resolve menu item onClick handler " + methodName + " in class " + targetClass.getName());
            ex.initCause(e);
            throw ex;
        }
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            Method method = this.method;
            // A boolean-returning method decides whether the click is consumed, and any other
            // return type counts as consumed. Reflection errors, and exceptions thrown inside the
            // method, are rethrown unchecked.
            if (method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) method.invoke(this.target, item)).booleanValue();
            }
            method.invoke(this.target, item);
            return true;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
