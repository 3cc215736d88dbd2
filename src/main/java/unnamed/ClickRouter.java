package unnamed;

import android.view.View;

/** A click listener picked by kind. Kind 12: the account menu's switcher button closes the menu. */
public final class ClickRouter implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ClickRouter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 12:
            default:
                ((AccountMenuFragment) target).dismiss();
                return;
        }
    }
}
