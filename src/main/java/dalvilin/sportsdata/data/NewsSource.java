package dalvilin.sportsdata.data;

/**
 * A news source of a team; Selected is toggled on the device and sent back with SourceID when the
 * user's choice is saved.
 */
public class NewsSource {

    public int SourceID;

    public String SourceName;

    /**
     * Starts false, so a new source is unselected until toggled.
     */
    public boolean Selected;
}
