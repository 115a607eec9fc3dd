/*
 * Carries a player's roster data. Gson fills the fields, mapping capitalized JSON names onto
 * camel-case fields through SerializedName; Height and Weight match their JSON names directly. The
 * Parcel constructor and writeToParcel must handle the same fields in the same order. The nullable
 * Weight is preceded by a flag byte, and the boolean is stored as a byte.
 */
package dalvilin.sportsdata.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Player parsed by Gson and passed between components as a Parcelable.
 */
public class Player implements Parcelable {

    @SerializedName("PlayerID")
    public int playerId;

    @SerializedName("FirstName")
    public String firstName;

    @SerializedName("LastName")
    public String lastName;

    @SerializedName("JerseyNumber")
    public int jerseyNumber;

    @SerializedName("Position")
    public String position;

    public String Height;

    /**
     * Boxed so that an absent weight stays null rather than 0.
     */
    public Integer Weight;

    @SerializedName("IsInjured")
    public boolean isInjured;

    /**
     * CREATOR rebuilds a Player from a Parcel written by writeToParcel.
     */
    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    protected Player(Parcel in) {
        playerId = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        jerseyNumber = in.readInt();
        position = in.readString();
        Height = in.readString();
        // A flag byte comes before the nullable weight, as for the colors of Team.
        Weight = in.readByte() == 0 ? null : in.readInt();
        // Any nonzero byte reads as true.
        isInjured = in.readByte() != 0;
    }

    public Player() {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(playerId);
        parcel.writeString(firstName);
        parcel.writeString(lastName);
        parcel.writeInt(jerseyNumber);
        parcel.writeString(position);
        parcel.writeString(Height);
        // A null weight writes only the 0 flag, which the reader takes as the signal to skip
        // readInt.
        if (Weight == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(Weight);
        }
        parcel.writeByte((byte) (isInjured ? 1 : 0));
    }
}
