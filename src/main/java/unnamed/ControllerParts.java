package unnamed;

/** The parts an IntroductionController is made of, set one by one before it is built. */
public final class ControllerParts {
  public Object navigator;
  public Object eventLogger;
  public Object biometricStore;
  public Object pages;
  public Object pagerAdapter;
  public Object lifecycle;
}
