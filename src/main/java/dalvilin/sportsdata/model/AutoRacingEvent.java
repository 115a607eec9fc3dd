/*
 * An empty public class that declares no fields or methods.
 */
package dalvilin.sportsdata.model;

public class AutoRacingEvent {
}
