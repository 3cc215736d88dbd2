package unnamed;

/** Makes a value from the provider it is given (SwitchingFactory kind 3). */
public interface DelegateFactory {
    Object create(DelegateProvider provider);
}
