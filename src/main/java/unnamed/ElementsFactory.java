package unnamed;

import com.google.common.base.Function;

/**
 * Picks the binder of each list element, by kind. Kind 3 serves the stack lists: it maps each
 * element type to the StackListController binder that draws it (the same types the span lookup in
 * StackElementAdapter knows), and throws UnknownElementException for any other element.
 */
public final class ElementsFactory implements Function {
    private final Object owner;
    private final int kind;

    public ElementsFactory(StackListController controller, int kind) {
        this.owner = controller;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object element) {
        switch (kind) {
            case 3: {
                StackListController controller = (StackListController) owner;
                if (element instanceof BiometricPromptItem) return controller.importHandler;
                if (element instanceof DateHeading) return controller.promptHandler;
                if (element instanceof Dismissable) return controller.selectionHandler;
                if (element instanceof DocumentElement) return controller.dateHandler;
                if (element instanceof ExpandCollapse) return controller.stackHandler;
                // The import prompt's binder is optional; without one the element cannot be shown.
                if (element instanceof ImportPromptElement && controller.stateHandler.isPresent()) {
                    return controller.stateHandler.get();
                }
                if (element instanceof LabelAndButtonElement) return controller.promptAdapter;
                if (element instanceof NewStackElement) return controller.newStackAdapter;
                if (element instanceof RatingPromptElement) return controller.documentHandler;
                if (element instanceof StackButtonElement) return controller.stackPresenter;
                if (element instanceof SuggestedDocElement) return controller.listHandler;
                if (element instanceof SurveyPromptElement) return controller.viewHandler;
                if (element instanceof ToFileElement) return controller.footerHandler;
                throw new UnknownElementException();
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
