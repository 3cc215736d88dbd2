/*
 * Enumerates three selection states: none, selectable and selected.
 */
package unnamed;

public enum SelectionState {
  NONE,

  SELECTABLE,

  SELECTED,
}
