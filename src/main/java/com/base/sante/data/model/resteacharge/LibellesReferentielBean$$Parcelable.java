/*
 * Wraps a LibellesReferentielBean so Android can pass it through a Parcel, writing and reading its
 * seven fields in one fixed order. writeToParcel hands the wrapped bean to the static write, and
 * CREATOR.createFromParcel calls the static read; each starts a fresh IdentityCollection that maps
 * instances to integer keys. The first time an instance is seen, its fields follow its key. A
 * later occurrence writes only the key, and read returns the instance already stored under it.
 * Because read consumes exactly what write produced, the two field sequences must change together.
 */
package com.base.sante.data.model.resteacharge;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LibellesReferentielBean$$Parcelable
    implements Parcelable, ParcelWrapper<LibellesReferentielBean>
{

    /**
     * The bean held by this wrapper; getParcel returns it unchanged and writeToParcel serializes
     * it.
     */
    private LibellesReferentielBean libellesReferentielBean;
    /**
     * Android calls this to rebuild wrappers from a Parcel; each call reads with a new
     * IdentityCollection, so keys are scoped to one parcel.
     */
    public final static Parcelable.Creator<LibellesReferentielBean$$Parcelable> CREATOR = new Creator<LibellesReferentielBean$$Parcelable>() {


        @SuppressWarnings({
            "unchecked",
            "ConstantConditions"
        })
        @Override
        public LibellesReferentielBean$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new LibellesReferentielBean$$Parcelable(LibellesReferentielBean$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public LibellesReferentielBean$$Parcelable[] newArray(int size) {
            return new LibellesReferentielBean$$Parcelable[size] ;
        }

    }
    ;

    public LibellesReferentielBean$$Parcelable(LibellesReferentielBean libellesReferentielBean) {
        this.libellesReferentielBean = libellesReferentielBean;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so no content flags are
        // reported.
        return  0;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(libellesReferentielBean, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the bean's key, then, only on its first appearance in this collection, its fields:
     * strings as they are, and each Float as a marker int followed by the value. Example: a null
     * tarifBase writes -1 and nothing else, while a tarifBase of 12.5 writes 1 and then 12.5f.
     */
    public static void write(LibellesReferentielBean libellesReferentielBean, android.os.Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection .getKey(libellesReferentielBean);
        // Already written in this parcel, so the key alone is enough for read to hand back the
        // same instance.
        if (key != -1) {
            parcel .writeInt(key);
        } else {
            // put registers the bean and returns its new key, which read later uses to store the
            // rebuilt object.
            parcel .writeInt(collection .put(libellesReferentielBean));
            parcel .writeString(libellesReferentielBean.realmGet$libelleDomaine());
            // A nullable Float cannot go through writeFloat directly, so a -1 marker stands for
            // null and 1 announces a value.
            if (libellesReferentielBean.realmGet$tarifBase() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(libellesReferentielBean.realmGet$tarifBase());
            }
            parcel .writeString(libellesReferentielBean.realmGet$libelleSpecificite());
            parcel .writeString(libellesReferentielBean.realmGet$libellePrestation());
            if (libellesReferentielBean.realmGet$tauxDeRemboursementAM() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(libellesReferentielBean.realmGet$tauxDeRemboursementAM());
            }
            if (libellesReferentielBean.realmGet$tauxDeRemboursementRG() == null) {
                parcel .writeInt(-1);
            } else {
                parcel .writeInt(1);
                parcel .writeFloat(libellesReferentielBean.realmGet$tauxDeRemboursementRG());
            }
            parcel .writeString(libellesReferentielBean.realmGet$libelleFamille());
        }
    }

    @Override
    public LibellesReferentielBean getParcel() {
        return libellesReferentielBean;
    }

    /**
     * Mirrors write step by step. It reads the key and returns the stored instance if that key is
     * known. Otherwise it rebuilds the bean, reading fields in exactly the order write emitted
     * them.
     */
    public static LibellesReferentielBean read(android.os.Parcel parcel, IdentityCollection collection) {
        int index = parcel .readInt();
        if (collection .containsKey(index)) {
            // A reserved slot means the object is still being built, so returning it would hand
            // out a half-filled instance.
            if (collection .isReserved(index)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((LibellesReferentielBean) collection .get(index));
        }
        // Reserving a slot before any field is read lets a nested reference back to this object be
        // detected as a loop.
        int reserve = collection .reserve();
        LibellesReferentielBean libellesReferentielBean = new LibellesReferentielBean();
        collection .put(reserve, libellesReferentielBean);
        libellesReferentielBean.realmSet$libelleDomaine((java.lang.String) parcel .readString());
        // Any negative marker gives null with no float to read; otherwise the float follows the
        // marker.
        libellesReferentielBean.realmSet$tarifBase((java.lang.Float) ((parcel .readInt()<0)?null:parcel .readFloat()));
        libellesReferentielBean.realmSet$libelleSpecificite((java.lang.String) parcel .readString());
        libellesReferentielBean.realmSet$libellePrestation((java.lang.String) parcel .readString());
        libellesReferentielBean.realmSet$tauxDeRemboursementAM((java.lang.Float) ((parcel .readInt()<0)?null:parcel .readFloat()));
        libellesReferentielBean.realmSet$tauxDeRemboursementRG((java.lang.Float) ((parcel .readInt()<0)?null:parcel .readFloat()));
        libellesReferentielBean.realmSet$libelleFamille((java.lang.String) parcel .readString());
        // Stored under the key read from the parcel, so later references with that key return this
        // same instance.
        collection .put(index, libellesReferentielBean);
        return libellesReferentielBean;
    }

}
