/*
 * Converts a Domaine to and from an Android Parcel: two strings, then its familles list. The list
 * is handed to a list converter that writes and reads its own section of the stream at that point.
 * writeToParcel and CREATOR share the identity scheme of the statics: a fresh key and full
 * contents for a new instance, or the bare key for a repeat.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrofen.common.util.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Domaine$$Parcelable implements Parcelable, ParcelWrapper<com.base.sante.data.model.resteacharge.Domaine> {

    private com.base.sante.data.model.resteacharge.Domaine domaine;

    public Domaine$$Parcelable(Domaine domaine) {
        this.domaine = domaine;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(domaine, parcel, flags, new IdentityCollection( ));
    }

    public static void write(Domaine domaine, Parcel parcel, int flags,
                             IdentityCollection identityCollection) {
        // A result of -1 means this Domaine is new to the collection. Any other value means it was
        // already written, so only that int follows.
        int key = identityCollection.getKey(domaine);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityCollection.put(domaine));
            parcel.writeString(domaine.realmGet$code());
            parcel.writeString(domaine.realmGet$libelle());
            // The converter writes the list contents at this exact position. read must call
            // fromParcel after reading code and libelle, or the strings and list data get mixed
            // up.
            new RealmListParcelConverter().toParcel(domaine.realmGet$familles(), parcel);
        }
    }

    @Override
    public Domaine getParcel() {
        return domaine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static Domaine read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building " +
                        "Parcelable and deseralization cannot continue.  This error is most likely " +
                        "due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Domaine) identityCollection.get(key);
        } else {
            // The instance is registered at a reserved key before reading, so a reference met
            // during the list read resolves to it. After reading, it is stored under the parcel's
            // key as well.
            int key2 = identityCollection.reserve();
            Domaine domaine = new Domaine();
            identityCollection.put(key2, domaine);
            domaine.realmSet$code(parcel.readString());
            domaine.realmSet$libelle(parcel.readString());
            // The list is whatever the converter rebuilds, assigned directly. This Domaine comes
            // from new, so it is not tied to any open Realm.
            domaine.realmSet$familles(new RealmListParcelConverter().fromParcel(parcel));
            identityCollection.put(key, domaine);
            return domaine;
        }
    }

    public static final Parcelable.Creator<Domaine$$Parcelable> CREATOR = new Parcelable.Creator<Domaine$$Parcelable>() {

        @Override
        public Domaine$$Parcelable createFromParcel(Parcel parcel) {
            return new Domaine$$Parcelable(read(parcel, new IdentityCollection( )));
        }

        @Override
        public Domaine$$Parcelable[] newArray(int size) {
            return new Domaine$$Parcelable[size];
        }
    };
}
