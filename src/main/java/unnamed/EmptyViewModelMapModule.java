/*
 * Supplies an empty, immutable view-model map, so this module registers no view models.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public final class EmptyViewModelMapModule implements ViewModelMapProvider, GeneratedMarker {
  @Override
  public final Map getViewModelMap()
  {
    return ImmutableMap.of();
  }
}
