package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base for hp. a is the context from construction and d the inflater built from it. b, c, e and f
 * are not assigned here.
 */
public abstract class gr implements hp {
	
    public Context b;
    public hb c;
    public hr f;
    public ho e;
    protected final Context a;
    public final LayoutInflater d;
    public int g;

	public gr(final Context context) {
		this.a = context;
		this.d = LayoutInflater.from(this.a);
	}
	
    @Override
    public final int a() {
        // Returns g, which stays 0 unless something assigns it.
        return this.g;
    }

    // The methods below have no implementation here and always throw.
    public View b(final hd item, final View view, final ViewGroup group) {
        throw null;
    }
    
    @Override
	public void c(final Context context, final hb menu) {
        throw null;
    }
    
    @Override
	public void d(final hb menu, final boolean flag) {
        throw null;
    }
    
    @Override
    public final void e(final ho callback) {
        throw null;
    }

    @Override
    public void f(final boolean flag) {
        throw null;
    }

    @Override
    public boolean g() {
        throw null;
    }

    @Override
    public boolean h(final hw subMenu) {
        throw null;
    }
    
    /**
     * i and j are final and always return false.
     */
    @Override
    public final boolean i(final hd item) {
        return false;
    }
    
    @Override
    public final boolean j(final hd item) {
        return false;
    }
}
