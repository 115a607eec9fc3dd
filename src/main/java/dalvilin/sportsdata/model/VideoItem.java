/*
 * Holds a video's title, description, thumbnail and video URLs, and publish date.
 */
package dalvilin.sportsdata.model;

import java.util.Date;

public class VideoItem {

    public String Title;

    public String Description;

    public String ThumbnailURL;

    public String VideoURL;

    public Date pubDate;
}
