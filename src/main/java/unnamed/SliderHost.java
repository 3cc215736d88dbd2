package unnamed;

/**
 * A view of the date picker that moves its month pager (the year grid: picking a year keeps the
 * month and shows that year's month in the pager): controller is that pager.
 */
public class SliderHost {
    public final ViewModelHolder controller;

    public SliderHost(ViewModelHolder controller) {
        this.controller = controller;
    }
}
