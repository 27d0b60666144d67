/*
 * Serializes a RealmSpecificiteMapEntry through an Android Parcel: the Specificite value goes
 * through Specificite$$Parcelable and the key is written as a string here. The static write and
 * read take the IdentityCollection of the whole operation, which turns a second occurrence of the
 * same entry into just its integer identity. Both sides use the order identity, value, key, so
 * they must change together.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmSpecificiteMapEntry$$Parcelable
    implements Parcelable, ParcelWrapper<RealmSpecificiteMapEntry>
{

    public static final Parcelable.Creator<RealmSpecificiteMapEntry$$Parcelable> CREATOR = new Parcelable.Creator<RealmSpecificiteMapEntry$$Parcelable>() {


        @Override
        public RealmSpecificiteMapEntry$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per createFromParcel keeps identity numbers local to one
            // parcel.
            return new RealmSpecificiteMapEntry$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RealmSpecificiteMapEntry$$Parcelable[] newArray(int size) {
            return new RealmSpecificiteMapEntry$$Parcelable[size] ;
        }

    }
    ;
    private RealmSpecificiteMapEntry realmSpecificiteMapEntry;

    public RealmSpecificiteMapEntry$$Parcelable(RealmSpecificiteMapEntry realmSpecificiteMapEntry) {
        this.realmSpecificiteMapEntry = realmSpecificiteMapEntry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(realmSpecificiteMapEntry, parcel, flags, new IdentityCollection());
    }

    public static void write(RealmSpecificiteMapEntry realmSpecificiteMapEntry, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An entry already recorded in identityMap yields its key and only that is written; -1
        // means first sight. Example: recorded as 2, the stream gets 2, the Specificite data, then
        // the key.
        int identity = identityMap .getKey(realmSpecificiteMapEntry);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(realmSpecificiteMapEntry));
            com.base.sante.data.model.resteacharge.Specificite$$Parcelable.write(realmSpecificiteMapEntry .realmGet$value(), parcel, flags, identityMap);
            parcel .writeString(realmSpecificiteMapEntry .realmGet$key());
        }
    }

    @Override
    public RealmSpecificiteMapEntry getParcel() {
        return realmSpecificiteMapEntry;
    }

    public static RealmSpecificiteMapEntry read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RealmSpecificiteMapEntry) identityMap .get(identity));
        }
        // Reserve a slot so nested references to this instance are detected
        int reservedKey = identityMap .reserve();
        // The new entry is placed in the reserved slot before Specificite$$Parcelable.read runs,
        // so a nested reference back to it resolves to this instance.
        RealmSpecificiteMapEntry realmSpecificiteMapEntry = new RealmSpecificiteMapEntry();
        identityMap .put(reservedKey, realmSpecificiteMapEntry);
        realmSpecificiteMapEntry .realmSet$value(com.base.sante.data.model.resteacharge.Specificite$$Parcelable.read(parcel, identityMap));
        // The key is read after the value because write emits it after the value.
        realmSpecificiteMapEntry .realmSet$key(parcel .readString());
        identityMap .put(identity, realmSpecificiteMapEntry);
        return realmSpecificiteMapEntry;
    }

    @Override
    public int describeContents() {
        // 0 means nothing in this parcel needs special handling such as a file descriptor.
        return  0;
    }

}
