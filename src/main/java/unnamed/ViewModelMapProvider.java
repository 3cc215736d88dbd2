package unnamed;

import java.util.Map;

/**
 * A module's view model providers by view model class name, given as getViewModelMap; it is a
 * ViewModelMapSupplier, whose getViewModels gives the same map.
 */
public interface ViewModelMapProvider extends ViewModelMapSupplier {
    Map getViewModelMap();

    @Override
    default Map getViewModels() {
        return getViewModelMap();
    }
}
