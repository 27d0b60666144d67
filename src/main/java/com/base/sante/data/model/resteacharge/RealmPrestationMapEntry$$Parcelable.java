/*
 * Writes a RealmPrestationMapEntry into an Android Parcel and rebuilds it, passing the Prestation
 * value to Prestation$$Parcelable and handling the key string here. A single IdentityCollection
 * threads through every nested write or read of one operation, so repeated references to the same
 * entry become a bare integer identity. The layout is identity, value, key; changing the order in
 * write without doing the same in read corrupts the data.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmPrestationMapEntry$$Parcelable
    implements Parcelable, ParcelWrapper<RealmPrestationMapEntry>
{

    public static final Parcelable.Creator<RealmPrestationMapEntry$$Parcelable> CREATOR = new Parcelable.Creator<RealmPrestationMapEntry$$Parcelable>() {


        @Override
        public RealmPrestationMapEntry$$Parcelable createFromParcel(Parcel parcel) {
            return new RealmPrestationMapEntry$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RealmPrestationMapEntry$$Parcelable[] newArray(int size) {
            return new RealmPrestationMapEntry$$Parcelable[size] ;
        }

    }
    ;
    private RealmPrestationMapEntry realmPrestationMapEntry;

    public RealmPrestationMapEntry$$Parcelable(RealmPrestationMapEntry realmPrestationMapEntry) {
        this.realmPrestationMapEntry = realmPrestationMapEntry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Starting a new IdentityCollection here means each top-level parcel numbers its instances
        // independently.
        write(realmPrestationMapEntry, parcel, flags, new IdentityCollection());
    }

    public static void write(RealmPrestationMapEntry realmPrestationMapEntry, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this entry has not been written yet in the current operation. Example: the
        // first write puts it as 5 and emits 5, the Prestation data and the key; writing the same
        // entry again emits only 5.
        int identity = identityMap .getKey(realmPrestationMapEntry);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(realmPrestationMapEntry));
            com.base.sante.data.model.resteacharge.Prestation$$Parcelable.write(realmPrestationMapEntry .realmGet$value(), parcel, flags, identityMap);
            parcel .writeString(realmPrestationMapEntry .realmGet$key());
        }
    }

    @Override
    public RealmPrestationMapEntry getParcel() {
        return realmPrestationMapEntry;
    }

    public static RealmPrestationMapEntry read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        // A known identity returns the instance already built, keeping shared references shared;
        // an identity still marked reserved throws instead.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RealmPrestationMapEntry) identityMap .get(identity));
        }
        // Reserve a slot so nested references to this instance are detected
        int reservedKey = identityMap .reserve();
        RealmPrestationMapEntry realmPrestationMapEntry = new RealmPrestationMapEntry();
        identityMap .put(reservedKey, realmPrestationMapEntry);
        realmPrestationMapEntry .realmSet$value(com.base.sante.data.model.resteacharge.Prestation$$Parcelable.read(parcel, identityMap));
        realmPrestationMapEntry .realmSet$key(parcel .readString());
        // Recording it under the stream's identity lets later reads of that number return this
        // same object.
        identityMap .put(identity, realmPrestationMapEntry);
        return realmPrestationMapEntry;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
