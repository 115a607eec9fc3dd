/*
 * Models one team's details, with Gson @SerializedName keys on the standings fields, and
 * implements Parcelable. writeToParcel and the Parcel constructor move the same fields in the same
 * order, and each nullable color is preceded by a presence byte. Fields conferenceAbbrev through
 * displayPlace are not written, so they come back null after a parcel round trip.
 */
package dalvilin.sportsdata.data;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Team implements Parcelable {

 public int League;

 public int TeamID;

 public String TeamName;

 public String TeamAbbrev;

 public String Nickname;

 public boolean DefaultTeam;

 public int TotalPlayers;

 public String Location;

 public int ConferenceID;

 public String ConferenceName;

 public int SportsDataTeamID;

 @SerializedName("ConferenceAbbrev")
 public String conferenceAbbrev;

 @SerializedName("ConferencePlace")
 public Integer conferencePlace;

 @SerializedName("Place")
 public String place;

 @SerializedName("Wins")
 public Integer wins;

 @SerializedName("Losses")
 public Integer losses;

 @SerializedName("Ties")
 public Integer ties;

 @SerializedName("StatValue")
 public Float statValue;

 @SerializedName("DivisionName")
 public String divisionName;

 @SerializedName("DisplayPlace")
 public Integer displayPlace;

 /**
  * The raw colors have no setter and are read only through getPrimaryColor and getSecondaryColor.
  */
 private Integer PrimaryColor;

 private Integer SecondaryColor;

 public static final Creator<Team> CREATOR = new Creator<Team>() {
  @Override
  public Team createFromParcel(Parcel in) {
   return new Team(in);
  }

  @Override
  public Team[] newArray(int size) {
   return new Team[size];
  }
 };

 /**
  * Reads fields in exactly the order writeToParcel writes them. A field added to one method must
  * be added at the same position in the other, or later reads land on the wrong bytes.
  */
 protected Team(Parcel in) {
  League = in.readInt();
  TeamID = in.readInt();
  TeamName = in.readString();
  TeamAbbrev = in.readString();
  Nickname = in.readString();
  DefaultTeam = in.readByte() != 0;
  TotalPlayers = in.readInt();
  Location = in.readString();
  ConferenceID = in.readInt();
  ConferenceName = in.readString();
  SportsDataTeamID = in.readInt();
  if (in.readByte() == 0) {
   PrimaryColor = null;
  } else {
   PrimaryColor = in.readInt();
  }
  if (in.readByte() == 0) {
   SecondaryColor = null;
  } else {
   SecondaryColor = in.readInt();
  }
 }

 public Team() {}

 @Override
 public int describeContents() {
  return 0;
 }

 @Override
 public void writeToParcel(Parcel parcel, int i) {
  parcel.writeInt(League);
  parcel.writeInt(TeamID);
  parcel.writeString(TeamName);
  parcel.writeString(TeamAbbrev);
  parcel.writeString(Nickname);
  parcel.writeByte((byte) (DefaultTeam ? 1 : 0));
  parcel.writeInt(TotalPlayers);
  parcel.writeString(Location);
  parcel.writeInt(ConferenceID);
  parcel.writeString(ConferenceName);
  parcel.writeInt(SportsDataTeamID);
  if (PrimaryColor == null) {
   parcel.writeByte((byte) 0);
  } else {
   parcel.writeByte((byte) 1);
   parcel.writeInt(PrimaryColor);
  }
  if (SecondaryColor == null) {
   parcel.writeByte((byte) 0);
  } else {
   parcel.writeByte((byte) 1);
   parcel.writeInt(SecondaryColor);
  }
 }

 /**
  * Rebuilds the color from its red, green and blue parts, which forces alpha to 255, so a stored
  * 0x00112233 returns 0xFF112233. It returns null when no color is set.
  */
 public Integer getPrimaryColor() {
  if (PrimaryColor != null) {
   return Color.rgb(Color.red(PrimaryColor), Color.green(PrimaryColor), Color.blue(PrimaryColor));
  } else {
   return null;
  }
 }

 public Integer getSecondaryColor() {
  if (SecondaryColor != null) {
   return Color.rgb(Color.red(SecondaryColor), Color.green(SecondaryColor), Color.blue(SecondaryColor));
  } else {
   return null;
  }
 }
}
