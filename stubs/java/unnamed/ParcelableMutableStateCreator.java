// Stand-in for Compose runtime: the Parcelable.Creator of ParcelableSnapshotMutableState.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableStateCreator implements Parcelable.ClassLoaderCreator<ParcelableMutableState> {
    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public ParcelableMutableState createFromParcel(Parcel parcel, ClassLoader loader) {
        Object value = parcel.readValue(loader == null ? getClass().getClassLoader() : loader);
        int code = parcel.readInt();
        // Codes other than 0 and 1 give REFERENTIAL in this stub, whereas Compose throws for an
        // unknown policy code.
        MutationPolicy policy = code == 0 ? MutationPolicy.STRUCTURAL : code == 1 ? MutationPolicy.NEVER : MutationPolicy.REFERENTIAL;
        return new ParcelableMutableState(value, policy);
    }

    @Override
    public ParcelableMutableState[] newArray(int size) {
        return new ParcelableMutableState[size];
    }
}
