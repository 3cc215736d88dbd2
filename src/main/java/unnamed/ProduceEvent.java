package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method without parameters of an object registered on an EventBus2 that gives the current
 * event of its return type; the bus hands it to each subscriber of that type when it registers.
 * Kept at runtime, because the bus finds these methods by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ProduceEvent {
}
