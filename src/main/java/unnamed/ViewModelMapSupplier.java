package unnamed;

import java.util.Map;

/** Gives the view model providers of a component, by view model class name. */
public interface ViewModelMapSupplier {
    Map getViewModels();
}
