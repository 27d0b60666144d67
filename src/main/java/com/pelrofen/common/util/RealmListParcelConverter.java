/*
 * The two methods share one layout, so fromParcel reads the count first and then unwraps exactly
 * that many elements; changing either side alone corrupts the parcel.
 */
package com.pelrofen.common.util;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * Parceler converter for the RealmList fields of the parcelled models: writes the size (-1 for a
 * null list) then each element wrapped by its own Parceler adapter, and reads them back in order.
 */
public class RealmListParcelConverter implements TypeRangeParcelConverter<RealmList<? extends RealmObject>, RealmList<? extends RealmObject>> {

    /**
     * -1 keeps a null list apart from an empty one, which is written as size 0 and read back as an
     * empty RealmList.
     */
    private static final int NULL = -1;

    @Override
    public void toParcel(RealmList<? extends RealmObject> input, Parcel parcel) {
        // A list of three items writes 3, then three wrapped items; a null list writes only -1.
        parcel.writeInt(input == null ? NULL : input.size());
        if (input != null) {
            for (RealmObject item : input) {
                parcel.writeParcelable(Parcels.wrap(item), 0);
            }
        }
    }

    @Override
    public RealmList fromParcel(Parcel parcel) {
        int size = parcel.readInt();
        if (size == NULL) {
            return null;
        }
        RealmList<RealmObject> list = new RealmList<>();
        for (int i = 0; i < size; i++) {
            Parcelable parcelable = parcel.readParcelable(getClass().getClassLoader());
            list.add(Parcels.unwrap(parcelable));
        }
        return list;
    }
}
