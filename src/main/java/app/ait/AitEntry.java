/*
 * Carries one application entry, a URL plus an integer control code, and lets it cross process
 * boundaries as a Parcelable. The creator reads the string and then the int, the same order
 * writeToParcel writes them, so the two must change together.
 */
package app.ait;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.e;

public final class AitEntry implements u5.a_2.b_2 {
    public static final Parcelable.Creator<AitEntry> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            String url = parcel.readString();
            // Throws NullPointerException when the parcel held a null string, so no entry is built
            // with a null url.
            url.getClass();
            return new AitEntry(url, parcel.readInt());
        }

        @Override
        public final Object[] newArray(int size) {
            return new AitEntry[size];
        }
    };
    public final int controlCode;
    public final String url;

    public AitEntry( String url, int controlCode) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ait(controlCode=");
        sb.append(this.controlCode);
        sb.append(",url=");
        return e.a(sb, this.url, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.controlCode);
    }
}
