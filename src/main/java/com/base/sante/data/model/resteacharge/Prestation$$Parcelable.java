/*
 * Wraps a Prestation for passing through an Android Parcel, serializing its sixteen scalar fields
 * and its specificites list in one fixed order. writeToParcel and CREATOR.createFromParcel each
 * start a new IdentityCollection and delegate to the static write and read. These assign each
 * instance a key, so repeated references collapse to that key. Nullable Integer and Float fields
 * carry a marker int before their value, and the list is handed to RealmListParcelConverter. read
 * must consume fields in the same order write emits them, so both sequences change together.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelrofen.common.util.RealmListParcelConverter;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Prestation$$Parcelable
    implements Parcelable, ParcelWrapper<Prestation>
{

    /**
     * The wrapped Prestation; getParcel returns it and writeToParcel serializes it.
     */
    private Prestation prestation;
    /**
     * Android uses this to rebuild the wrapper; every call starts with an empty
     * IdentityCollection, so keys are scoped to one parcel.
     */
    public final static Parcelable.Creator<Prestation$$Parcelable> CREATOR = new Creator<Prestation$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "ConstantConditions"
        })
        @Override
        public Prestation$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new Prestation$$Parcelable(Prestation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Prestation$$Parcelable[] newArray(int size) {
            return new Prestation$$Parcelable[size] ;
        }

    }
    ;

    public Prestation$$Parcelable(Prestation prestation) {
        this.prestation = prestation;
    }

    @Override
    public int describeContents() {
        // Nothing that needs special handling is written, so no content flags are reported.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(prestation, parcel, flags, new IdentityCollection());
    }

    /**
     * Emits the instance key first; the field block follows only when this collection has not seen
     * the instance yet.
     */
    public static void write(Prestation prestation, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection .getKey(prestation);
        // Seen earlier in this parcel, so writing the key alone makes read return the same object
        // instead of a copy.
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            parcel .writeInt(collection .put(prestation));
            parcel .writeString(prestation.realmGet$codeCcam());
            parcel .writeString(prestation.realmGet$code());
            parcel .writeString(prestation.realmGet$mentionsLegale1());
            // ageMax may be null, so write -1 for null, or 1 and then the int. For example, an
            // ageMax of 16 writes 1 and then 16, and read takes the second int as the value.
            if (prestation.realmGet$ageMax() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(prestation.realmGet$ageMax());
            }
            parcel .writeString(prestation.realmGet$mentionsLegale2());
            parcel .writeString(prestation.realmGet$libelle());
            // Nullable Float rates and the tariff use the same scheme, writing -1 alone or 1
            // followed by the float.
            if (prestation.realmGet$tauxDeRemboursementRG() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(prestation.realmGet$tauxDeRemboursementRG());
            }
            parcel .writeString(prestation.realmGet$lexique1());
            parcel .writeString(prestation.realmGet$lexique2());
            parcel .writeString(prestation.realmGet$lexique());
            if (prestation.realmGet$ageMin() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeInt(prestation.realmGet$ageMin());
            }
            parcel .writeString(prestation.realmGet$libelleMontant());
            parcel .writeString(prestation.realmGet$cas());
            if (prestation.realmGet$tarifBase() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(prestation.realmGet$tarifBase());
            }
            parcel .writeString(prestation.realmGet$actePrestation());
            if (prestation.realmGet$tauxDeRemboursementAM() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(prestation.realmGet$tauxDeRemboursementAM());
            }
            // The list is written last here and read last in read, each time through a new
            // RealmListParcelConverter.
            new RealmListParcelConverter().toParcel(prestation.realmGet$specificites(), parcel);
        }
    }

    @Override
    public Prestation getParcel() {
        return prestation;
    }

    /**
     * Reads the key and returns an already rebuilt instance for a repeated key. Otherwise it
     * creates a Prestation and fills it field by field in write's order.
     */
    public static Prestation read(android.os.Parcel parcel, IdentityCollection collection) {
        int index = parcel .readInt();
        if (collection .containsKey(index)) {
            // A reserved key belongs to an object still under construction; returning it would
            // expose a partly filled Prestation, so the loop is rejected.
            if (collection .isReserved(index)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((Prestation) collection .get(index));
        }
        // Reserving a slot before reading any field lets a nested reference back to this object be
        // caught as a loop.
        int reserve = collection .reserve();
        Prestation prestation = new Prestation();
        collection .put(reserve, prestation);
        prestation.realmSet$codeCcam((java.lang.String) parcel .readString());
        prestation.realmSet$code((java.lang.String) parcel .readString());
        prestation.realmSet$mentionsLegale1((java.lang.String) parcel .readString());
        // A negative marker means null and no int follows; otherwise the next int is the value.
        prestation.realmSet$ageMax((java.lang.Integer) ((parcel .readInt()<0)?null:parcel .readInt()));
        prestation.realmSet$mentionsLegale2((java.lang.String) parcel .readString());
        prestation.realmSet$libelle((java.lang.String) parcel .readString());
        prestation.realmSet$tauxDeRemboursementRG((java.lang.Float) ((parcel .readInt()<0)?null:parcel .readFloat()));
        prestation.realmSet$lexique1((java.lang.String) parcel .readString());
        prestation.realmSet$lexique2((java.lang.String) parcel .readString());
        prestation.realmSet$lexique((java.lang.String) parcel .readString());
        prestation.realmSet$ageMin((java.lang.Integer) ((parcel .readInt()<0)?null:parcel .readInt()));
        prestation.realmSet$libelleMontant((java.lang.String) parcel .readString());
        prestation.realmSet$cas((java.lang.String) parcel .readString());
        prestation.realmSet$tarifBase((java.lang.Float) ((parcel .readInt()<0)?null:parcel .readFloat()));
        prestation.realmSet$actePrestation((java.lang.String) parcel .readString());
        prestation.realmSet$tauxDeRemboursementAM((java.lang.Float) ((parcel .readInt()<0)?null:parcel .readFloat()));
        // Read last, matching the converter call at the end of write; reading it earlier would
        // misread the scalar fields.
        prestation.realmSet$specificites(new RealmListParcelConverter().fromParcel(parcel));
        // Registered under the parcel's key, so later occurrences of that key return this
        // instance.
        collection .put(index, prestation);
        return prestation;
    }

}
