/*
 * Wraps a RealmDomaineMapEntry for an Android Parcel, writing its Domaine value and then its
 * String key. The value is not written inline. It goes through Domaine$$Parcelable.write and read
 * with the same IdentityCollection, so a Domaine shared by several entries in one parcel is
 * written once and rebuilt as a single instance. read must follow write's order, value before key.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RealmDomaineMapEntry$$Parcelable
    implements Parcelable, ParcelWrapper<RealmDomaineMapEntry>
{

    /**
     * The wrapped entry, returned by getParcel and serialized by writeToParcel.
     */
    private RealmDomaineMapEntry realmDomaineMapEntry;
    /**
     * Starts each rebuild with an empty IdentityCollection, so identity keys never carry over
     * between parcels.
     */
    public final static Parcelable.Creator<RealmDomaineMapEntry$$Parcelable> CREATOR = new Creator<RealmDomaineMapEntry$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "ConstantConditions"
        })
        @Override
        public RealmDomaineMapEntry$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new RealmDomaineMapEntry$$Parcelable(RealmDomaineMapEntry$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RealmDomaineMapEntry$$Parcelable[] newArray(int size) {
            return new RealmDomaineMapEntry$$Parcelable[size] ;
        }

    }
    ;

    public RealmDomaineMapEntry$$Parcelable(RealmDomaineMapEntry realmDomaineMapEntry) {
        this.realmDomaineMapEntry = realmDomaineMapEntry;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(realmDomaineMapEntry, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the entry's identity key, then, on first sight only, its value and its map key. A
     * repeated entry becomes the identity key alone.
     */
    public static void write(RealmDomaineMapEntry realmdomainemapentry, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection .getKey(realmdomainemapentry);
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(realmdomainemapentry));
            // Passing this collection lets the nested Domaine share identity tracking with the
            // entry.
            Domaine$$Parcelable.write(realmdomainemapentry.realmGet$value(), parcel, flags, collection);
            parcel .writeString(realmdomainemapentry.realmGet$key());
        }
    }

    @Override
    public RealmDomaineMapEntry getParcel() {
        return realmDomaineMapEntry;
    }

    /**
     * Reserves a slot and creates the entry. It reads the nested Domaine with the same collection,
     * then the String key, and finally registers the entry under its parcel key.
     */
    public static RealmDomaineMapEntry read(android.os.Parcel parcel, IdentityCollection collection) {
        int index = parcel .readInt();
        if (collection .containsKey(index)) {
            // A reserved slot means this entry is still being built, so returning it would give
            // out an incomplete object and deserialization stops.
            if (collection .isReserved(index)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((RealmDomaineMapEntry) collection .get(index));
        }
        int reserve = collection .reserve();
        RealmDomaineMapEntry realmDomaineMapEntry = new RealmDomaineMapEntry();
        collection .put(reserve, realmDomaineMapEntry);
        realmDomaineMapEntry.realmSet$value((com.base.sante.data.model.resteacharge.Domaine) Domaine$$Parcelable.read(parcel, collection));
        realmDomaineMapEntry.realmSet$key((java.lang.String) parcel .readString());
        collection .put(index, realmDomaineMapEntry);
        return realmDomaineMapEntry;
    }

}
