// Stands in for the Play services SafeParcel writer of GetServiceRequest: writes the request into the parcel.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
  private ParcelWriter() {}

  public static void write(Parcelable value, Parcel out, int flags) {
    value.writeToParcel(out, flags);
  }
}
