package dalvilin.sportsdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * News item parsed by Gson and passed between components as a Parcelable. NewItem is true until
 * the user reads the item.
 */
public class NewsItem implements Parcelable {

    public int ItemID;

    public String Title;

    public String Source;

    public String ImageURL;

    public Date pubDate;

    public boolean NewItem;

    /**
     * Parcelable requires a public static field with exactly the name CREATOR.
     */
    public static final Creator<NewsItem> CREATOR = new Creator<NewsItem>() {
        @Override
        public NewsItem createFromParcel(Parcel in) {
            return new NewsItem(in);
        }

        @Override
        public NewsItem[] newArray(int size) {
            return new NewsItem[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes. Changing one order without the other
     * misreads every field after the change.
     */
    protected NewsItem(Parcel in) {
        ItemID = in.readInt();
        Title = in.readString();
        Source = in.readString();
        ImageURL = in.readString();
        // The date travels as its milliseconds after a flag byte: 0 means null with no long after it.
        pubDate = in.readByte() == 0 ? null : new Date(in.readLong());
        NewItem = in.readByte() != 0;
    }

    public NewsItem() {}

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(ItemID);
        parcel.writeString(Title);
        parcel.writeString(Source);
        parcel.writeString(ImageURL);
        // Writes flag byte 1 and then the time in milliseconds, or 0 alone for a null date.
        if (pubDate == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(pubDate.getTime());
        }
        // The boolean travels as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (NewItem ? 1 : 0));
    }
}
