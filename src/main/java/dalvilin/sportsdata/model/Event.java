/*
 * Base record for a scheduled sports event: status, league, start time, odds and a Gson round trip
 * through toJson. The start time arrives as text in StartTimeStr, and getStartTime parses it on
 * first use and caches the resulting Date in startTime.
 */
package dalvilin.sportsdata.model;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class Event {

    public Integer Status;

    public int League_2;

    private Date startTime;

    public String StartTimeStr;

    public boolean HasChanges;

    public boolean StartTimeTBD;

    public List<GameOdds> Odds;

    public List<GameOdds> OpeningOdds;

    private static SimpleDateFormat dateFormat;

    private static final String formatStr = "MM/dd/yy HH:mm";

    /**
     * Transient, so Gson leaves it out of toJson output.
     */
    protected transient String type = this.getClass().getName();

    public Date getStartTime() {
        if (startTime == null && StartTimeStr != null) {
            // The formatter is built on the first call and then shared by every Event; it reads
            // the text as UTC in the MM/dd/yy HH:mm pattern.
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat(formatStr, Locale.getDefault());
                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            }
            // On a parse failure the stack trace is printed and null is returned; startTime stays
            // null, so the next call tries the parse again.
            try {
                startTime = dateFormat.parse(StartTimeStr);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
        return startTime;
    }

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }
}
