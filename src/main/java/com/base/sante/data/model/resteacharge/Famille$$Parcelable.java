/*
 * Moves a Famille through an Android Parcel: an identity key, then six strings with the
 * prestations list between code and libelle. The list is written and read by a list converter at
 * that position. writeToParcel and CREATOR each use a new IdentityCollection. The static write and
 * read encode a repeated instance as its key alone, and must keep their field order in step.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrofen.common.util.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Famille$$Parcelable implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.Famille> {

    private com.base.sante.data.model.resteacharge.Famille famille;

    public Famille$$Parcelable(Famille famille) {
        this.famille = famille;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(famille, parcel, flags, new IdentityCollection( ));
    }

    public static void write(Famille famille, Parcel parcel, int flags,
                             IdentityCollection identityCollection) {
        // -1 marks an instance not yet written through this collection. Any other key is written
        // alone, e.g. a repeat under key 1 adds only the int 1.
        int key = identityCollection.getKey(famille);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(famille));
            parcel.writeString(famille.realmGet$lexique());
            parcel.writeString(famille.realmGet$code());
            // The list sits between code and libelle. read calls fromParcel at the same point, so
            // moving either call without the other misaligns every later string.
            new RealmListParcelConverter().toParcel(famille.realmGet$prestations(), parcel);
            parcel.writeString(famille.realmGet$libelle());
            parcel.writeString(famille.realmGet$lexique1());
            parcel.writeString(famille.realmGet$typeSaisie());
            parcel.writeString(famille.realmGet$lexique2());
        }
    }

    @Override
    public Famille getParcel() {
        return famille;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Famille read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                // A key that is only reserved belongs to a Famille whose fields are still being
                // read. Returning it would give out an incomplete object, so the code throws.
                throw new ParcelerRuntimeException("An instance loop was detected whild building " +
                        "Parcelable and deseralization cannot continue.  This error is most likely " +
                        "due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Famille) identityCollection.get(key);
        } else {
            // The empty Famille is registered before its fields are read, so references met inside
            // the prestations list can point back to it. It is stored under the parcel's key once
            // complete.
            int key2 = identityCollection.reserve();
            Famille famille = new Famille();
            identityCollection.put(key2, famille);
            famille.realmSet$lexique(parcel.readString());
            famille.realmSet$code(parcel.readString());
            famille.realmSet$prestations(new RealmListParcelConverter().fromParcel(parcel));
            famille.realmSet$libelle(parcel.readString());
            famille.realmSet$lexique1(parcel.readString());
            famille.realmSet$typeSaisie(parcel.readString());
            famille.realmSet$lexique2(parcel.readString());
            identityCollection.put(key, famille);
            return famille;
        }
    }

    public static final Parcelable.Creator<Famille$$Parcelable> CREATOR = new Parcelable.Creator<Famille$$Parcelable>() {

        @Override
        public Famille$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per unparcel keeps keys local to that parcel.
            return new Famille$$Parcelable(read(parcel, new IdentityCollection( )));
        }

        @Override
        public Famille$$Parcelable[] newArray(int size) {
            return new Famille$$Parcelable[size];
        }
    };
}
