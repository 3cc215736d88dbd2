package unnamed;

/**
 * Receives the outcome of creating a stack on a stack editing screen (the future of the new stack,
 * with the document it was made for as param). The stack list reloads by itself once the stacks
 * change, so a success needs nothing more; a failure is logged.
 */
public final class StackRepository implements FutureCallback<Object, Object> {
    private static final Logger5 LOGGER = Logger5.l("com/google/area120/paperwork/android/stacks/edit/StackRepository");

    public StackRepository() {}

    @Override
    public final void onSuccess(Object param, Object result) {}

    @Override
    public final void onFailure(Object param, Throwable error) {
        LogHelper.log(LOGGER.e(), "Error creating stack", "com/google/area120/paperwork/android/stacks/edit/StackRepository", "onFailure", 24, "StackRepository.java", error);
    }
}
