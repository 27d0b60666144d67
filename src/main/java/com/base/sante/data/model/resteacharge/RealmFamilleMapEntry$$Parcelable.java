/*
 * Turns a RealmFamilleMapEntry into Parcel data and back, writing the key string itself and
 * handing the Famille value to Famille$$Parcelable. The static write and read share one
 * IdentityCollection per top-level call, so an entry met twice in one parcel is written once and
 * afterwards referenced by its integer identity. Data travels as identity, then value, then key,
 * and read must consume it in that same order.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmFamilleMapEntry$$Parcelable
    implements Parcelable, ParcelWrapper<RealmFamilleMapEntry>
{

    public static final Parcelable.Creator<RealmFamilleMapEntry$$Parcelable> CREATOR = new Parcelable.Creator<RealmFamilleMapEntry$$Parcelable>() {


        @Override
        public RealmFamilleMapEntry$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts a fresh IdentityCollection, so identities are scoped to this
            // one parcel.
            return new RealmFamilleMapEntry$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RealmFamilleMapEntry$$Parcelable[] newArray(int size) {
            return new RealmFamilleMapEntry$$Parcelable[size] ;
        }

    }
    ;
    private RealmFamilleMapEntry realmFamilleMapEntry;

    public RealmFamilleMapEntry$$Parcelable(RealmFamilleMapEntry realmFamilleMapEntry) {
        this.realmFamilleMapEntry = realmFamilleMapEntry;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(realmFamilleMapEntry, parcel, flags, new IdentityCollection());
    }

    public static void write(RealmFamilleMapEntry realmFamilleMapEntry, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an entry not yet recorded. Example: if put records the entry as 3,
        // the stream holds 3, the Famille data and the key; a second write of the same entry adds
        // only 3.
        int identity = identityMap .getKey(realmFamilleMapEntry);
        if (identity != -1) {
            parcel .writeInt(identity);
        }
        else {
            parcel .writeInt(identityMap .put(realmFamilleMapEntry));
            com.base.sante.data.model.resteacharge.Famille$$Parcelable.write(realmFamilleMapEntry .realmGet$value(), parcel, flags, identityMap);
            parcel .writeString(realmFamilleMapEntry .realmGet$key());
        }
    }

    @Override
    public RealmFamilleMapEntry getParcel() {
        return realmFamilleMapEntry;
    }

    public static RealmFamilleMapEntry read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        if (identityMap .containsKey(identity)) {
            // Read stops with an exception rather than return an identity still marked reserved.
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RealmFamilleMapEntry) identityMap .get(identity));
        }
        // Reserve a slot so nested references to this instance are detected
        int reservedKey = identityMap .reserve();
        // Stored under the reserved slot before the value is read, so a nested reference back to
        // this entry inside Famille$$Parcelable.read resolves to it.
        RealmFamilleMapEntry realmFamilleMapEntry = new RealmFamilleMapEntry();
        identityMap .put(reservedKey, realmFamilleMapEntry);
        realmFamilleMapEntry .realmSet$value(com.base.sante.data.model.resteacharge.Famille$$Parcelable.read(parcel, identityMap));
        realmFamilleMapEntry .realmSet$key(parcel .readString());
        identityMap .put(identity, realmFamilleMapEntry);
        return realmFamilleMapEntry;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
